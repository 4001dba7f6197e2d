// Part of the UI toolkit stand-in: small value types of the toolkit (colors, fonts, dimensions,
// policies) that the compiled code holds and compares; nothing is drawn with them.
package unnamed

/** An RGBA tint. */
class TintColor(@JvmField val red: Float, @JvmField val green: Float, @JvmField val blue: Float, @JvmField val alpha: Float)

/** A selector default, picked by kind. */
class SelectorValue(@JvmField val kind: Byte)

/** Converts between dp and sp for a font scale. */
interface FontScaleConverter {
    fun convertDpToSp(dp: Float): Float
    fun convertSpToDp(sp: Float): Float
}

/** The font family the platform picks by default. */
class DefaultFontFamily : GenericFontFamilies()

/** A generic font family: its platform name and its toolkit name. */
class LabeledValue(@JvmField val name: String, @JvmField val label: String) : GenericFontFamilies() {
    override fun toString() = label
}

/** Whether a window keeps the secure flag of its parent. */
enum class zo4 { Inherit, SecureOn, SecureOff }

/** A colour scheme's shapes. */
class ShapeStyle

/** An easing curve: maps a fraction of the time to a fraction of the way. */
fun interface Easing {
    fun ease(fraction: Float): Float
}

/** A float animation: value and velocity at a time, and when it ends. */
interface EasingCurve {
    fun interpolate(time: Long, from: Float, to: Float, velocity: Float): Float
    fun velocity(time: Long, from: Float, to: Float, velocity: Float): Float
    fun getEndTime(from: Float, to: Float, velocity: Float): Long
}

object Interpolation {
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
    @JvmStatic fun lerpInt(fraction: Float, start: Int, stop: Int): Int = start + Math.round((stop - start) * fraction.toDouble()).toInt()

    /** [x] mapped from the table [from] to [to], linear between entries and beyond the ends. */
    @JvmStatic
    fun interpolate(x: Float, from: FloatArray, to: FloatArray): Float {
        val i = java.util.Arrays.binarySearch(from, x)
        if (i >= 0) return to[i]
        val hi = -(i + 1)
        val (a, b) = when {
            hi == 0 -> if (from.size > 1) 0 to 1 else return to[0] * x / maxOf(from[0], 1e-6f)
            hi >= from.size -> if (from.size > 1) from.size - 2 to from.size - 1 else return to[0] * x / maxOf(from[0], 1e-6f)
            else -> hi - 1 to hi
        }
        val t = (x - from[a]) / (from[b] - from[a])
        return lerp(to[a], to[b], t)
    }
}

object DimensionMath {
    /** Dp equality: the same float. */
    @JvmStatic fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
}

/** A time picker's state: hour, minute, the selected field and whether it shows 24 hours. */
class ClockHand(@JvmField val hour: Int, @JvmField val minute: Int, @JvmField val selection: Int, @JvmField val is24Hour: Boolean)

/** An enter or exit transition's settings. */
class TransitionSpec {
    @JvmField var part: TransitionPart? = null
}

/** A part of an enter or exit transition (a fade, a slide...): the spec it animates with, if it names one. */
open class TransitionPart(@JvmField val animationSpec: AnimationSpec?)

/** The steps of a visibility change. */
enum class TransitionStep { PreEnter, Visible, PostExit }

/** A change from one step to another. */
class TransitionPair(@JvmField val initial: TransitionStep, @JvmField val target: TransitionStep) {
    fun matches(from: TransitionStep, to: TransitionStep): Boolean = initial == from && target == to
}

/** An enter or exit transition: its settings. */
class TransitionEntry(@JvmField val data: TransitionSpec)

/** A visibility change's enter and exit transitions. */
class TransitionTable(@JvmField val enter: TransitionEntry, @JvmField val exit: TransitionEntry)

/** A value a transition animates to. */
open class TransitionValue

object TransitionDefaults {
    @JvmField val DEFAULT_VALUE = TransitionValue()
    /** A spring of medium-low stiffness (nothing is animated here). */
    @JvmField val DEFAULT_SPEC = AnimationSpec("spring", null, 400f)
}

/** An animation vector of floats. */
abstract class AnimVector {
    abstract fun size(): Int
    abstract fun get(index: Int): Float
    abstract fun set(value: Float, index: Int)
    abstract fun newVector(): AnimVector
}

object VectorOps {
    /** A new vector holding the same values. */
    @JvmStatic fun copy(vector: AnimVector): AnimVector {
        val out = vector.newVector()
        for (i in 0 until vector.size()) out.set(vector.get(i), i)
        return out
    }
}

/** Steps one float of an animation by a time step. */
fun interface FloatStepper {
    fun step(value: Float, timeStep: Long): Float
}

/** A path command of a vector image, by mode. */
abstract class it3(@JvmField val mode: Int)

/** A text in the composition, with its spans. */
class ee5(@JvmField val text: String) {
    override fun equals(other: Any?) = other is ee5 && text == other.text
    override fun hashCode() = text.hashCode()
    override fun toString() = text
}

/** Maps offsets between a text and its shown form. */
interface s42

/** The kind of data an autofill slot takes. */
interface AutofillDataType

/** A length in density-independent pixels. */
open class Dp(@JvmField val value: Float) {
    override fun equals(other: Any?) = other is Dp && value.compareTo(other.value) == 0
    override fun hashCode() = value.hashCode()
    override fun toString() = "$value.dp"
}

/** Paddings on the four sides, in dp. */
class Spacing(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) {
    override fun equals(other: Any?) = other is Spacing && start == other.start && top == other.top && end == other.end && bottom == other.bottom
    override fun hashCode() = ((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()
}

/** A shape with rounded corners, radii in dp. */
class CornerShape(@JvmField val topStart: Float, @JvmField val topEnd: Float, @JvmField val bottomEnd: Float, @JvmField val bottomStart: Float)

object DpFactory {
    @JvmStatic fun of(value: Float): Dp = Dp(value)
    @JvmStatic fun ofCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) = CornerShape(topStart, topEnd, bottomEnd, bottomStart)
}
