// Stands in for the UI toolkit's boxed offset: an x/y pair of floats packed in one long.
package unnamed

data class OffsetValue(@JvmField val packed: Long) {
    val packedValue: Long get() = packed

    companion object {
        @JvmStatic
        fun box(packed: Long): OffsetValue = OffsetValue(packed)

        @JvmStatic
        fun of(packed: Long): OffsetValue = OffsetValue(packed)

        /** Offset [a] moved by offset [b] (both packed: x float high, y float low 32 bits). */
        @JvmStatic
        fun shift(a: Long, b: Long): Long {
            val x = Float.fromBits((a ushr 32).toInt()) + Float.fromBits((b ushr 32).toInt())
            val y = Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /** Two packed integer offsets (x high, y low) added half by half. */
        @JvmStatic
        fun add(a: Long, b: Long): Long {
            val x = (a shr 32).toInt() + (b shr 32).toInt()
            val y = a.toInt() + b.toInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        }
    }
}
