// Stands in for kotlinx.coroutines' ScopeCoroutine (internal in the served library) under its obfuscated name:
// a coroutine in [context], a child of the caller's job, that resumes [uCont] with its outcome once complete.
// A subclass's I(cause) is childCancelled (whether a failed child cancels it; NonCancellableJob's never does).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
abstract class wm4(private val uCont: Continuation<Any?>, context: CoroutineContext) : AbstractCoroutine<Any?>(context, true, true) {
    open fun I(cause: Throwable): Boolean = super.childCancelled(cause)

    final override fun childCancelled(cause: Throwable): Boolean = I(cause)

    override fun afterCompletion(state: Any?) = afterResume(state)

    override fun afterResume(state: Any?) {
        val error = getCompletionExceptionOrNull()
        uCont.resumeWith(if (error != null) Result.failure(error) else Result.success(state))
    }
}
