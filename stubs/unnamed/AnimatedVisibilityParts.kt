// Stands in for the animation library's visibility-transition internals under the short names
// UtilityHelpers' getTransitionState / animateContent read and set: the enter/exit phases (yc1), the
// shared-element motion status (jc3), enter/exit transitions and their effect data (kd1, fg1, zc1, vg1, bz4,
// lm4, t46), the motion state (fw4, bw), a child transition (rt5 over dc3), velocity tracking (z46, xp1,
// y46, w46, nf, of), converters/specs (tu5, f46, mo0, ed1, hc, oi1) and the modifier elements it chains
// (u46, ad1, cd1, bd1, ye, ef). Values are kept and combined as the callers read them; with no animation
// clock and no layout engine nothing moves: a transition settles at its target, and nothing is drawn.
package unnamed

import kotlin.coroutines.Continuation as KContinuation

/** The phase of an enter/exit transition. */
enum class yc1 { PreEnter, Visible, PostExit }

/** The status of a shared motion: idle, mutating (catching up or not), handed off. */
enum class jc3 { Idle, MutatingPendingCatchUp, MutatingCatchingUp, Mutating, Handoff }

/** An animation spec (finite). */
interface oi1

/** A spring spec: [dampingRatio], [stiffness]. */
class mo0(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float) : oi1

/** A converter between a value and its animation vector. */
class tu5(@JvmField val name: String)

/** A tween spec holder: [n] the default one. */
class hc private constructor(@JvmField val durationMillis: Int) : oi1 {
    companion object {
        @JvmField val n = hc(300)
    }
}

/** Converters: [a] floats, [g] integer offsets; a(spec, transform) one through [transform]. */
object f46 {
    @JvmField val a = tu5("Float")
    @JvmField val g = tu5("IntOffset")

    @JvmStatic
    fun a(spec: hc, transform: n): tu5 = tu5("Transformed")

    @JvmField val c = tu5("Dp")
}

/** Default specs: [a] the spring of visibility animations, [b] the transform origin's converter. */
object ed1 {
    @JvmField val a = mo0(1.0f, 1500f)
    @JvmField val b = tu5("TransformOrigin")

    /** (U) A fade in from [initialAlpha] with [spec] ([mask]: which were left to default). */
    @JvmStatic
    fun a(spec: oi1?, initialAlpha: Float, mask: Int): kd1 = kd1(zc1(vg1(initialAlpha, spec), null, null, null, false, emptyMap()))

    /** (U) A scale in from [initialScale] around the centre. */
    @JvmStatic
    fun c(initialScale: Float): kd1 = kd1(zc1(null, null, lm4(initialScale, CENTER, null), null, false, emptyMap()))

    private val CENTER = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
}

/** A fade: to [a] with spec [b]. */
class vg1(@JvmField val a: Float, @JvmField val b: oi1?)

/** A scale: to [a] around origin [b] with spec [c]. */
class lm4(@JvmField val a: Float, @JvmField val b: Long, @JvmField val c: oi1?)

/** A slide with spec [a]. */
class bz4 {
    @JvmField var a: oi1? = null
}

/** A size change: from [a] to [b] with spec [c], clipping when [d]. */
class t46 {
    @JvmField var a: Long = 0L
    @JvmField var b: Long = 0L
    @JvmField var c: oi1? = null
    @JvmField var d: Boolean = true
}

/** The effects of a transition: fade [a], slide [b], scale [c], size change [d], hold [e], other effects [f]. */
class zc1(
    @JvmField val a: vg1?,
    @JvmField val b: bz4?,
    @JvmField val c: lm4?,
    @JvmField val d: t46?,
    @JvmField val e: Boolean,
    @JvmField val f: Map<Any?, Any?>,
) {
    /** This data with [other]'s effects taking the place of the ones it sets. */
    fun plus(other: zc1) = zc1(other.a ?: a, other.b ?: b, other.c ?: c, other.d ?: d, other.e || e, f + other.f)

    companion object {
        @JvmField val NONE = zc1(null, null, null, null, false, emptyMap())
    }
}

/** An enter transition: its effects [a]; a(other) combines two; [b] is none. */
class kd1(@JvmField val a: zc1) {
    fun a(other: kd1): kd1 = kd1(a.plus(other.a))

    override fun equals(other: Any?) = other is kd1 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmField val b = kd1(zc1.NONE)
    }
}

/** An exit transition: its effects [a]; a(other) combines two; [b] is none. */
class fg1(@JvmField val a: zc1) {
    fun a(other: fg1): fg1 = fg1(a.plus(other.a))

    override fun equals(other: Any?) = other is fg1 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmField val b = fg1(zc1.NONE)
    }
}

/** A transition state whose current value is [J0] and is set by [S0]. */
abstract class bi0 {
    abstract fun J0(): Any?
    abstract fun S0(value: Any?)
}

/** A transition state held by the caller, starting at [initial]. */
class dc3(initial: Any?) : bi0() {
    private val current = tr3(initial, null)
    override fun J0(): Any? = current.value
    override fun S0(value: Any?) { current.value = value }
}

/** A transition segment from [initial] to [target]. */
class ot5(@JvmField val initial: Any?, @JvmField val target: Any?)

/** One animation of a transition: its value state [s]. */
class pt5 {
    @JvmField val s = pr3(0f)
}

/** A transition's deferred animation of [label] through [converter]. */
class mt5(@JvmField val transition: qt5, @JvmField val converter: tu5, @JvmField val label: String)

/** A child transition under [parent], over the phases held by [state]. */
class rt5(state: dc3, @JvmField val parent: qt5) : qt5(state, tr3(state.J0(), null))

/** An overlay that may draw a leaving shared element. */
interface fm2

/** A velocity (packed x and y floats): c gives x, d gives y. */
object w46 {
    @JvmStatic fun c(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())
    @JvmStatic fun d(velocity: Long): Float = Float.fromBits(velocity.toInt())
}

/** One axis' samples: times/values [d], count [e]. */
class y46 {
    @JvmField val d: Array<Any?> = arrayOfNulls(20)
    @JvmField var e: Int = 0
}

/** A pointer history: last time [a], the x [b] and y [c] axes. */
class xp1 {
    @JvmField var a: Long = 0L
    @JvmField val b: Any? = y46()
    @JvmField val c: Any? = y46()
}

/** A velocity tracker: its history [a]; a(maximum) the velocity (zero with no samples moving). */
class z46 {
    @JvmField val a = xp1()

    fun a(maximum: Long): Long = 0L
}

/** A velocity of one float. */
class nf(@JvmField val a: Float)

/** A velocity of two floats. */
class of(@JvmField val a: Float, @JvmField val b: Float)

/** A visibility's values: shown flags and factors, and the [g] reset that puts them back. */
class bw {
    @JvmField var a: tr3? = null
    @JvmField var b: pr3? = null
    @JvmField var c: tr3? = null
    @JvmField var d: pr3? = null
    @JvmField var e: tr3? = null
    @JvmField var f: tr3? = null
    @JvmField var g: tr3? = null
    @JvmField var h: tr3? = null

    fun g() {
        a?.value = false
        b?.h(1f)
        c?.value = false
        d?.h(1f)
        e?.value = false
        g?.value = false
    }
}

/** A shared motion's state: status [a], overlay [b], values [c_2], transforms and velocities, with lazy values [s]-[w]. */
class fw4 : jd1.Awaiter {
    @JvmField var a: tr3 = tr3(jc3.Idle, null)
    @JvmField var b: fm2? = null
    @JvmField var c_2: bw = bw()
    @JvmField var d: Any? = null
    @JvmField var e: Long = 0L
    @JvmField var f: Float = 1f
    @JvmField var g: Float = 1f
    @JvmField var h: Long = 0L
    @JvmField var i: Long = 0L
    @JvmField var j: Float = 1f
    @JvmField var k: Float = 1f
    @JvmField var l: Long = 0L
    @JvmField var m: Long = 0L
    @JvmField var n: Long = 0L
    @JvmField var o: Float = 1f
    @JvmField var p: Float = 1f
    @JvmField var q: Long = 0L
    @JvmField var r: Long = 0L
    @JvmField var s: Lazy<*>? = null
    @JvmField var t: Lazy<*>? = null
    @JvmField var u: Lazy<*>? = null
    @JvmField var v: Lazy<*>? = null
    @JvmField var w: Lazy<*>? = null
    @JvmField var x: z46? = null
    @JvmField var y: nf? = null
    @JvmField var z: of? = null

    /** The status now. */
    fun a(): jc3 = a.value as jc3

    /** Whether an overlay takes the leaving content. */
    fun c(): Boolean = b != null

    /** Waits for the catch-up: with no animation clock it is caught up at once. */
    override fun d(continuation: KContinuation<*>): Any? {
        if (a() == jc3.MutatingPendingCatchUp || a() == jc3.MutatingCatchingUp) a.value = jc3.Mutating
        return Unit
    }
}

/** The veil element of a visibility animation. */
class u46 : UiModifier {
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
}

/** The enter/exit element of a visibility animation. */
class ad1 : UiModifier {
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: Any? = null
}

/** The graphics-layer block of a visibility animation (alpha, scale, origin animations). */
class cd1 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
}

/** The placement state of animated content: its offset state [a]. */
class ef {
    @JvmField var a: tr3? = null
}

/** The measure policy of animated content over its placement [a]. */
class ye {
    @JvmField var a: ef? = null
}
