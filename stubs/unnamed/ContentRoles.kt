// Stands in for the UI toolkit's content roles under the names the compiled lambdas use: the receiver of a
// screen's content, a value callback, and a flow collector (kotlinx.coroutines').
package unnamed

/** The receiver that a screen's content lambda runs in. */
interface ContentScope

/** A callback that takes one value (a changed setting, a scope), by kind; kind 3 drags its [owner] (a DragScope) to the value. */
open class ValueCallback(@JvmField val owner: Any? = null, @JvmField val kind: Int = 0) : Invokable {
    override fun invoke(value: Any?): Any? {
        if (kind == 3) (owner as DragScope).update(value as Float, 0f)
        return Unit
    }
}

typealias ck1 = kotlinx.coroutines.flow.FlowCollector<Any?>

/** kotlinx.coroutines' delay and awaitCancellation, called with an explicit continuation. */
object Delays {
    @JvmStatic
    fun delay(millis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { kotlinx.coroutines.delay(millis) }

    @JvmStatic
    fun awaitCancellation(continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { kotlinx.coroutines.awaitCancellation() }
}
