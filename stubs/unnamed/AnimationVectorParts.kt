// Stands in for the UI toolkit's animation pieces that TokenCounter's converters and duration check use and no file
// defines: the 2- and 3-float animation vectors (FloatPair, FloatTriple), the boxed float bits, packed float/int points
// (x in the high 32 bits, y in the low), a seekable transition's state with its duration observer and running seek
// animation (ViewState, ScrollListener, ViewEvents, Timing), and a growable int list (IntAccumulator).
package unnamed

/** Two floats: an animation vector of a 2-D value (offset, size). */
class FloatPair(@JvmField var x: Float, @JvmField var y: Float) {
    override fun equals(other: Any?): Boolean = other is FloatPair && other.x == x && other.y == y

    override fun hashCode(): Int = 31 * x.hashCode() + y.hashCode()

    override fun toString(): String = "FloatPair($x, $y)"
}

/** Three floats: an animation vector of a 3-D value. */
class FloatTriple(@JvmField var x: Float, @JvmField var y: Float, @JvmField var z: Float) {
    override fun equals(other: Any?): Boolean = other is FloatTriple && other.x == x && other.y == y && other.z == z

    override fun hashCode(): Int = (31 * x.hashCode() + y.hashCode()) * 31 + z.hashCode()
}

/** A boxed float value (a length). */
class FloatBits(@JvmField val value: Float) {
    override fun equals(other: Any?): Boolean = other is FloatBits && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        @JvmStatic fun toBits(value: Float): FloatBits = FloatBits(value)
    }
}

/** Two floats packed in a long (a size). */
class PackedFloatPoint(@JvmField val packed: Long) {
    override fun equals(other: Any?): Boolean = other is PackedFloatPoint && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    companion object {
        @JvmStatic fun fromPacked(packed: Long): PackedFloatPoint = PackedFloatPoint(packed)
    }
}

/** Two ints packed in a long (an int offset). */
class PackedIntPoint(@JvmField val packed: Long) {
    override fun equals(other: Any?): Boolean = other is PackedIntPoint && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    companion object {
        @JvmStatic fun fromPacked(packed: Long): PackedIntPoint = PackedIntPoint(packed)
    }
}

/** Two floats packed in a long (an offset): x's bits high, y's low. */
class PackedFloats {
    @JvmField var packed: Long = 0L

    companion object {
        @JvmStatic fun pack(x: Float, y: Float): Long = Offsets.pack(x, y)

        @JvmStatic fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic fun low(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

/** What a transition state's observer is told. */
object ViewEvents {
    @JvmField val CHANGED: Any = "changed"
}

/** Told when a transition state's value changes. */
fun interface ScrollListener {
    fun dispatch(state: ViewState, event: Any?, value: Any?)
}

/** A seeking animation of a transition: where it started ([origin]), its end ([target]), its spec and remaining time. */
class Timing(@JvmField var origin: Long = 0L, @JvmField var target: Long = 0L) {
    /** The animation spec in use; none: the remaining time is [delay]. */
    @JvmField var pending: Any? = null
    @JvmField var delay: Long = 0L
    /** Where the seek started, as a fraction of the transition. */
    @JvmField var easing: Start = Start(0f)

    class Start(@JvmField var value: Float) {
        fun sample(index: Int): Float = value
    }
}

/** A seekable transition's state: its total duration ([position]), its observer and the seek animation running. */
class ViewState {
    @JvmField var position: Long = 0L
    @JvmField var observer: ScrollListener? = null
    @JvmField var value: Any? = null
    @JvmField var timing: Timing? = null

    /** Ends the running animation. */
    fun reset() {
        timing = null
    }

    /** Starts an animation over the whole duration. */
    fun start() {
        timing = Timing(0L, position).also { it.delay = position }
    }
}

/** A growable list of ints. */
class IntAccumulator {
    private var values = IntArray(8)
    var size = 0
        private set

    fun add(value: Int) {
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = value
    }

    fun toIntArray(): IntArray = values.copyOf(size)
}

object IntAccumulators {
    @JvmStatic fun toArray(list: IntAccumulator): IntArray = list.toIntArray()
}
