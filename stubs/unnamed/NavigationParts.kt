// Stands in for the navigation and compose libraries' parts under the short names that
// ToolCallCoroutine's kinds 0 and 1 (a spinner's animations, a back stack's cleanup) read: only the
// members those bodies call. Nothing in the app builds these kinds yet.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A state holder (compose's MutableState, a snapshot state inside): its [value]; J0 reads it, S0 sets it. */
open class tr3(initial: Any?, @JvmField val policy: Any?) : bi0(), cc3 {
    private val state = androidx.compose.runtime.mutableStateOf(initial)

    override var value: Any?
        get() = state.value
        set(v) { state.value = v }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }

    override fun J0(): Any? = value

    override fun S0(value: Any?) { this.value = value }
}

/** A read-only state (compose's State). */
open class l35(@JvmField val value: Any?) {
    open fun getValue(): Any? = value
}

/** A navigation back-stack entry: its route key [q], destination [m], lifecycle [u], and the [route] it was opened with. */
class id3(@JvmField val q: String) : LocalAccessor {
    @JvmField var m: ud3? = null
    @JvmField var arguments: android.os.Bundle? = null

    /** Its arguments. */
    fun d(): android.os.Bundle? = arguments
    @JvmField val u: yu2 = yu2()
    @JvmField var route: Any? = null

    override fun route(): Any? = route
}

/** A navigation controller: its state [b] holds the back stack [State.f]; back pops it, navigate pushes a route's entry. */
class be3(@JvmField val b: State) : ScopeRef {
    /** (A) Its context [a]; [e] whether a deep link was handled. */
    @JvmField var a: android.content.Context? = null
    @JvmField var e: Boolean = false

    override fun back() {
        b.f.pollLast()
    }

    override fun navigate(route: Any?) {
        b.f.addLast(id3(route.toString()).also { it.route = route })
    }

    class State(@JvmField val f: Stack) : od3() {
        /** The current destination: the top entry, or null. */
        fun f(): id3? = f.l()
    }

    class Stack : java.util.ArrayDeque<id3>() {
        /** The top entry, or null. */
        fun l(): id3? = peekLast()
    }
}

/**
 * A transition (a screen's navigation state too): the current state [a] and the target [c]; [d] the state it
 * seeks to, [e] its segment, [g] its start time, [i] its animations, [k] whether children need an update.
 * g() tells whether it is seeking, d() whether it is running; k(initial, target) seeks, q(target) animates to
 * [target] (with no animation clock it gets there at once), o(start) marks its start.
 */
open class qt5(@JvmField val a: bi0, @JvmField val c: tr3) {
    @JvmField val d: tr3 = tr3(null, null)
    @JvmField val e: tr3 = tr3(null, null)
    @JvmField val g: StartTime = StartTime()
    @JvmField val i: g15 = g15()
    @JvmField val k: tr3 = tr3(false, null)
    private var seeking = false

    class StartTime {
        @JvmField var value: Long = Long.MIN_VALUE
        fun g(): Long = value
    }

    fun g(): Boolean = seeking

    fun d(): Boolean = a.J0() != c.value

    fun k(initial: Any?, target: Any?) {
        seeking = true
        a.S0(initial)
        c.value = target
    }

    fun q(target: Any?) {
        seeking = false
        c.value = target
        a.S0(target)
    }

    fun o(start: Boolean) {
        g.value = if (start) System.nanoTime() else Long.MIN_VALUE
    }
}

/** The back-stack handler: its entries ([b]), from which [Entries.c] pops one. */
class vk0(@JvmField val entries: MutableList<id3>) {
    inner class Entries {
        fun c(entry: id3) {
            entries.remove(entry)
        }
    }

    fun b(): Entries = Entries()
}

/**
 * The collections library's open-addressing object-to-float map: control bytes [a] (eight a word,
 * the last group cloned), keys [b], values [c_2], capacity [d] and live count [e].
 */
class ib3(@JvmField val d: Int) {
    @JvmField val a: LongArray = LongArray((d + 1 + 7) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
    @JvmField val b: Array<Any?> = arrayOfNulls(d)
    @JvmField val c_2: FloatArray = FloatArray(d)
    @JvmField var e: Int = 0
}

/** A spinner's list state (compose's state of a lazy list): h(offset) sets its scroll offset [h]. */
class qr3 {
    @JvmField var h: Int = 0
    fun h(offset: Int) { h = offset }
}

/** A float state (a spinner's state holder too): its [value]; h sets it. */
class pr3() {
    @JvmField var value: Float = 0f

    constructor(initial: Float) : this() {
        value = initial
    }

    fun h(v: Float) {
        value = v
    }
}

/** A context element that marks a composition under inspection; [n] is its key. Nothing in the app adds one. */
class co1 : AbstractCoroutineContextElement(n) {
    companion object {
        @JvmField
        val n: CoroutineContext.Key<co1> = object : CoroutineContext.Key<co1> {}
    }
}

/** The failure of an animation started where none may run. */
object CoroutineHelper {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("Animations can't run in this composition.")
}

/** An animated float (compose's Animatable of a float). */
class ge(initial: Float) : androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>(initial) {
    /** Its value-to-vector converter, running state (value and velocity vector), whether it runs, its target. */
    @JvmField val a = VectorConverter(object : kq1 {
        override fun invoke(value: Any?): Any? = rf((value as Number).toFloat())
    })
    @JvmField var d = AnimState(initial)
    @JvmField val e: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false)
    @JvmField val f: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(initial)

    /** An animated dp value ([initial] an s71; its converter, threshold and [mask] as the caller gave them): its state holds dp values. */
    constructor(initial: Any?, converter: Any?, threshold: Any?, mask: Int) : this((initial as s71).l) {
        d = AnimState(initial)
    }

    /** Ends a run: no longer running, no velocity left. */
    fun c() {
        d.n = rf(0f)
        e.value = false
    }

    companion object {
        /**
         * animateTo with its defaults (spec, initial velocity and end block may be null; [mask] says which were
         * left out), the caller's continuation handed in by hand. A float target is animated; a boxed one
         * (a colour or packed pair) is not, since this animatable holds a float.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun a(animation: ge, target: Any?, spec: Any?, initialVelocity: Any?, block: Any?, continuation: Any?, mask: Int): Any? =
            (suspend {
                if (target is Number) {
                    if (spec is androidx.compose.animation.core.AnimationSpec) animation.animateTo(target.toFloat(), spec)
                    else animation.animateTo(target.toFloat())
                }
            }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}

/** Moves [target] through [values], one animation each, in order. */
class ForwardCollector(
    private val target: ge,
    private val values: List<*>,
    private val state: qr3,
    private val holder: pr3,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (value in values) target.animateTo(value as Float)
    }
}

/** The animation library's easing curves: [c] is linear. */
object xa1 {
    @JvmField
    val c: androidx.compose.animation.core.Easing = androidx.compose.animation.core.Easing { it }
}
