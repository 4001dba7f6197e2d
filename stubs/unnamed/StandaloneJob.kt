// Stands in for kotlinx.coroutines' StandaloneCoroutine (private in the served library) under the name RethrowingTask
// extends: a launched coroutine in [context], a child of the context's job, started at once when [active];
// ScopeUtils.resumeCancellable starts a continuation as startCoroutineCancellable does, and DispatchFailure is
// kotlinx's DispatchException (a dispatcher's failure, [wrapped] the cause it threw).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
open class StandaloneJob(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(context, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}

object ScopeUtils {
    /** Resumes [continuation] (an intercepted one dispatches) with [value]. */
    @JvmStatic
    fun resumeCancellable(continuation: Continuation<Any?>, value: Any?) = continuation.resumeWith(Result.success(value))
}

class DispatchFailure(@JvmField val wrapped: Throwable) : RuntimeException(wrapped)
