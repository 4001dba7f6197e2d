// Stands in for the UI toolkit's content roles under the names the compiled lambdas use: the receiver of a
// screen's content, a value callback, and a flow collector (kotlinx.coroutines').
package unnamed

/** The receiver that a screen's content lambda runs in. */
interface ContentScope

/** A callback that takes one value (a changed setting, a scope). */
interface ValueCallback : Invokable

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
