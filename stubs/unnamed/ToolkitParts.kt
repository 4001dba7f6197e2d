// Part of the UI toolkit stand-in: more of the toolkit's small types (event sinks, layout directions,
// alignments, measure roles, text edit commands). No layout engine, gestures or text input is rebuilt:
// these carry values and do the arithmetic their callers ask for.
package unnamed

/** Receives a node's events. */
interface EventSink {
    fun onEvent(event: HandlerEvent)
}

/** An event handed to a node. */
open class HandlerEvent

/** The node a list item keeps. */
class em1(@JvmField val d: m83)

/** A focus target node. */
open class rm1 : m83() {
    /** Its focus state (no focus system here: a target is never focused). */
    open fun j1(): pm1 = pm1.Inactive

    /** Marks its focus state for recomputation (nothing to recompute here). */
    open fun k1() {}

    companion object {
        /** Recomputes the focus state of [target]'s node; nothing holds focus here, so nothing changes. */
        @JvmStatic
        fun m1(target: Any?): Any? = kotlin.Unit
    }
}

/** A modifier element that measures. */
interface ModifierElement

/** The result of a measure. */
interface MeasureOutcome

/** The result of a measure, under the name a layout modifier returns it by. */
interface MeasureResult : MeasureOutcome

/** Layout direction. */
enum class oo2 : ModifierState { Ltr, Rtl }

/** A cross-axis alignment: where a child of [size] goes in [space]. */
abstract class r25 {
    abstract fun i(space: Int, size: Int, layoutDirection: oo2): Int

    companion object {
        /** Whether the job of [context] is still active. */
        @JvmStatic
        fun G(context: kotlin.coroutines.CoroutineContext): Boolean = context[kotlinx.coroutines.Job]?.isActive ?: true
    }
}

/** A vertical alignment by bias, -1 top to 1 bottom. */
class xu(@JvmField val a: Float) {
    fun a(size: Int, space: Int): Int = Math.round((space - size) / 2f * (1 + a))
    override fun equals(other: Any?) = other is xu && a == other.a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Vertical(bias=$a)"
}

/** A text edit command applied to an editing buffer. */
fun interface jb1 {
    fun a(buffer: kb1)
}

/** A text being edited: its text, and its composition region ([d], [e]; -1 when none). */
class kb1(@JvmField var f: Any?) {
    @JvmField var d: Int = -1
    @JvmField var e: Int = -1

    /** Sets the composition region. */
    fun e(start: Int, end: Int) {
        d = start
        e = end
    }
}

/** A piece of text, with its length as m(). */
class zj(@JvmField val text: CharSequence) {
    fun m(): Int = text.length
    override fun toString() = text.toString()
}

/** Screen density and font scale. */
interface g21 {
    val density: Float
    val fontScale: Float

    /** [dp] in pixels. */
    fun D(dp: Float): Float = dp * density
}

/** A value read in a composition local's scope. */
interface ValueProvider {
    fun get(scope: ProviderScope?): Any?
    fun get(): Any? = get(null)
}

/** Asks for focus on a node; other parts add their static helpers to it. */
open class FocusRequester {
    companion object {
        /** Requests focus for [requester]'s node: the stand-in has no focus tree (Android views hold focus). */
        @JvmStatic fun a(requester: FocusRequester?) {}

        /** Performs a haptic feedback: no device here, so nothing is felt. */
        @JvmStatic fun perform(haptics: Any?) {}
    }
}

/** A callback slot of a panel. */
interface PanelCallback

/** The host of a panel's slots. */
interface PanelHost

/** Listens to a panel's slots being attached, detached and removed, and to its activity. */
interface StateListener {
    fun onAttach(param: FocusRequester?)
    fun onDetach(param: FocusRequester?)
    fun isActive(): Boolean
    fun setActive(active: Boolean)
    fun onEvent(param: PanelHost?)
    fun onRemove(param: FocusRequester?)
}

/** What draw commands attach their fill and stroke listeners to. */
interface ListenerHost {
    fun onAttach(listener: StateListener?)
    fun onDetach(listener: StateListener?)
}
