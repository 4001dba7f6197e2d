// Stands in for the UI toolkit's pointer-input types under the obfuscated names of CoroutineLambda2's bodies
// (the pass of a pointer event, an event, the scope's wait for the next one), a closeable item source, and the
// stdlib's sequence builder state that a yieldAll sets. No input engine runs here, so no event ever arrives.
package unnamed

import kotlin.coroutines.Continuation

/** The pass a pointer event is dispatched in. */
enum class xw3 { Initial, Main, Final }

/** A pointer event: whether every pointer in it has gone up, and its changes [a]. */
class ww3(@JvmField val allUp: Boolean) {
    @JvmField var a: List<ex3> = emptyList()

    constructor(changes: List<ex3>) : this(changes.all { !it.down }) {
        a = changes
    }
}

object rq4 {
    /** Whether every pointer of [event] is up. */
    @JvmStatic
    fun a(event: ww3): Boolean = event.allUp
}

object ha5 {
    /** Waits in [scope] for the next pointer event of [pass]. */
    @JvmStatic
    fun i(scope: b95?, pass: xw3, continuation: Continuation<*>): Any? = scope!!.a(pass, continuation)

    /** Waits in [scope] for the next pointer event: its first change. */
    @JvmStatic
    suspend fun a(scope: DragEventSource): ex3 {
        while (true) scope.next().a.firstOrNull()?.let { return it }
    }

    /**
     * (M) The drag gesture loop of [pending]'s pointer events, launched in [scope] for [request], reporting to [onEvent], [onError]
     * and [onComplete]: the stand-in has no pointer input device, so no gesture starts and it returns at once.
     */
    @JvmStatic
    suspend fun g(pending: b95, scope: et0, request: ez3, onEvent: kq1, onError: pq1, onComplete: kq1) {}
}

/** (M) What a gesture loop is asked to track. */
interface ez3

/** (M) A gesture's two-argument callback (a change and its amount). */
interface pq1

/** A callback of a boolean (pressed or not). */
fun interface nh5 {
    fun w(value: Boolean)
}

/** A source of items [l] that must be closed once they are read. */
abstract class pu3(@JvmField val l: Collection<Any?>) : java.io.Closeable

/** The sequence builder's iterator state: [n] the items still to yield, [l] its state, [o] the step to resume. */
class ms4 {
    @JvmField var n: Iterator<Any?>? = null
    @JvmField var l: Int = 0
    @JvmField var o: Continuation<*>? = null
}
