// Stands in for kotlinx.coroutines' scope functions (CoroutineScope(context), cancel,
// coroutineScope) under the name the first commit's files call them by, handing on to
// kotlinx.coroutines.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

object CoroutineScopes {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Cancels the scope's job and with it every coroutine launched in the scope. */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** coroutineScope(block) called with an explicit continuation: the result, or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coroutineScope(block: Any?, completion: Continuation<*>): Any? {
        val body: suspend () -> Any? = { Coroutines.coroutineScope(block) }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
