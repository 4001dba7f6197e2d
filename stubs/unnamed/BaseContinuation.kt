// Stands in for the Kotlin standard library's coroutine frame base (BaseContinuationImpl), under the
// name the first commit gives it: a frame that runs invokeSuspend and hands its outcome on to its
// completion, the way the compiled state machines of this app expect.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class BaseContinuation(completion: Continuation<*>?) : TaskContinuation {
    @JvmField
    val completion: Continuation<Any?>? = @Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?)

    override val context: CoroutineContext
        get() = completion!!.context

    /** The frame's context, as the first commit's frames read it. */
    override fun getScope(): TaskContext = object : TaskContext, CoroutineContext by context {}

    /** Called once the frame has completed (releases what it was intercepted with). */
    open fun detach() {}

    /** Runs the frame's next step; returns COROUTINE_SUSPENDED while it waits. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** A resume from outside comes back on the frame's dispatcher, as an intercepted frame would. */
    final override fun resumeWith(result: Result<Any?>) {
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { run(result) })
        } else {
            run(result)
        }
    }

    private fun run(result: Result<Any?>) {
        var frame = this
        var param: Any? = result.exceptionOrNull()?.let { CoroutineUtils.failure(it) } ?: result.getOrNull()
        while (true) {
            val completion = frame.completion!!
            val outcome: Any? = try {
                val step = frame.invokeSuspend(param)
                if (step === COROUTINE_SUSPENDED) return
                step
            } catch (e: Throwable) {
                CoroutineUtils.failure(e)
            }
            frame.detach()
            if (completion is BaseContinuation) {
                frame = completion
                param = outcome
            } else {
                val error = CoroutineUtils.exceptionOf(outcome)
                completion.resumeWith(if (error != null) Result.failure(error) else Result.success(outcome))
                return
            }
        }
    }

    override fun toString(): String = "Continuation at ${javaClass.name}"
}
