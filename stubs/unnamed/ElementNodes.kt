// Part of the UI toolkit stand-in: the nodes that the compiled code's modifier elements create. With
// no layout engine or drawing, each keeps the values its element sets; invalidating one does nothing.
package unnamed

/** The node of a layoutId element. */
class to2 : m83() {
    @JvmField var z: Any? = null
}

/** The node of a padding element. */
class PaddingNode(@JvmField var left: Float, @JvmField var top: Float, @JvmField var right: Float, @JvmField var bottom: Float) : LayoutBox() {
    @JvmField var changed: Boolean = false
}

/** A node running a scoped block. */
class ScopeNode : LayoutBox() {
    @JvmField var scope: Invokable? = null
}

interface FirstValue
interface SecondValue
interface ThirdValue

/** A node holding three values. */
class TripleValueNode(@JvmField var first: FirstValue, @JvmField var second: SecondValue, @JvmField var third: ThirdValue) : LayoutBox()

/** A prefetch state of a lazy layout. */
interface is2

/** The node of a traversable prefetch element. */
class xt5 : m83() {
    @JvmField var z: is2? = null
}

/** A callback lambda of the toolkit, by kind, with its captured values. */
open class x2(@JvmField val kind: Int) {
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
}

/** The node of a wr3 element. */
class vr3 : m83() {
    @JvmField var z: x2? = null
}

/** A node calling back when its callback changes. */
class ComposeNode : m83() {
    @JvmField var callback: kq1? = null
    @JvmField var changes: Int = 0

    fun onCallbackChanged() { changes++ }
}

/** A scroll configuration. */
class ScrollConfig(@JvmField val value: Any?) {
    override fun equals(other: Any?) = other is ScrollConfig && value == other.value
    override fun hashCode() = value?.hashCode() ?: 0

    // The scrolling logic's offset helpers (ScrollFlingNode): [value] provides whether the axis is vertical.
    private fun vertical() = (value as ValueProvider).get() as Boolean

    /** A packed offset kept to this axis (the other component 0). */
    fun adjustOffset(offset: Long): Long = if (vertical()) offset and 0xffffffffL else offset and -0x100000000L

    /** The axis this configuration scrolls along (true: vertical). */
    fun currentState(): Any? = vertical()

    fun isNegligible(offset: Long): Boolean = axisValue(offset) == 0f

    fun scale(factor: Float, offset: Long): Long = OffsetMath.times(factor, offset)

    fun magnitude(offset: Long): Float {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /** The offset's direction (length 1), or 0 for a zero offset. */
    fun unitVector(offset: Long): Long = magnitude(offset).let { if (it == 0f) 0L else scale(1f / it, offset) }

    companion object {
        /** The component along an axis-kept offset (the other is 0). */
        @JvmStatic
        fun axisValue(offset: Long): Float = Float.fromBits((offset shr 32).toInt()) + Float.fromBits(offset.toInt())
    }
}

/** A node clipping to its scroll configuration. */
class ClipNode : LayoutBox() {
    @JvmField var config: ScrollConfig? = null
    fun invalidateMeasurement() {}
}

/** A pointer icon, by platform type. */
class PointerIcon(@JvmField val type: Int)

/** How far a touch target reaches beyond the bounds. */
class TouchBoundsExpansion

/** The node showing a stylus hover icon. */
class StylusHoverIconModifierNode(@JvmField var icon: PointerIcon, @JvmField var touchBoundsExpansion: TouchBoundsExpansion?) : LayoutBox() {
    fun invalidatePointerIcon() {}
}

/** The node of a drag between two points. */
class BrowserDragCoordinatesNode : LayoutBox() {
    @JvmField var startX = Float.NaN
    @JvmField var startY = Float.NaN
    @JvmField var endX = Float.NaN
    @JvmField var endY = Float.NaN
    @JvmField var useModifier = false
}

object FloatUnits {
    /** Float equality as Dp compares: the same bits of value. */
    @JvmStatic fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
    @JvmStatic fun same(a: Float, b: Float): Boolean = areEqual(a, b)
}

/** Static helpers of nodes and node updates. */
object nr2 {
    /** Whether navigation [destination] (an id3) is the destination of [route]'s class. */
    @JvmStatic
    fun s(destination: Any?, route: kotlin.reflect.KClass<*>): Boolean = (destination as? id3)?.q == route.java.name

    /** Updater.set under its short name. */
    @JvmStatic fun C(setter: Any, composer: Composer, value: Any?) = Updater.set(setter, composer, value)
    @JvmStatic fun x(composer: Composer) = Updater.applyKeyHash(composer)
    /** Asks for a node to be drawn again: nothing is drawn here. */
    @JvmStatic fun t(node: m83) {}

    /** kotlin's lazy(mode, initializer) under its short name (always synchronized here, which every mode allows). */
    @JvmStatic fun u(mode: ut2, initializer: () -> Any?): fq2 = LazyValue(initializer)
}
