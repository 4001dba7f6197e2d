// Stands in for the UI toolkit's boxed offset: an x/y pair of floats packed in one long.
package unnamed

data class OffsetValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun box(packed: Long): OffsetValue = OffsetValue(packed)

        @JvmStatic
        fun of(packed: Long): OffsetValue = OffsetValue(packed)
    }
}
