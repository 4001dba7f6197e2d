// Stands in for kotlinx.coroutines' executor-dispatcher internals under the names ExecutorDispatcher (the first commit's
// ExecutorCoroutineDispatcherImpl) uses: its base (ExecutorBackedDispatcher: a CoroutineDispatcher whose dispatch takes the
// context as an ExecutionContext, and that closes), the delay side (DelayScheduler), a suspended delay's continuation
// (PendingContinuation over the served CancellableContinuation), the resume task (TaskImpl kind 5), the cancel handler
// that cancels a scheduled future (ExtensionHelper kind 0), a future's disposable handle, the cancel of a context's job
// (ResumeHelper), the cached setRemoveOnCancelPolicy method (ReflectionCache) and the shared delay thread (DefaultExecutor).
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/** A coroutine context as the executor dispatcher's members take it. */
class ExecutionContext(@JvmField val base: CoroutineContext) : CoroutineContext by base

/** kotlinx's delays on this dispatcher go to its DelayScheduler side (as the served executor dispatcher's do). */
@OptIn(InternalCoroutinesApi::class)
abstract class ExecutorBackedDispatcher : CoroutineDispatcher(), Delay, java.io.Closeable {
    abstract fun dispatch(context: ExecutionContext, runnable: Runnable)

    final override fun dispatch(context: CoroutineContext, block: Runnable) =
        dispatch(context as? ExecutionContext ?: ExecutionContext(context), block)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
        (this as DelayScheduler).scheduleResumeAfterDelay(timeMillis, PendingContinuation(continuation))

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val handle = (this as DelayScheduler).invokeOnTimeout(timeMillis, block, context as? ExecutionContext ?: ExecutionContext(context))
        return DisposableHandle { handle.dispose() }
    }
}

interface DelayScheduler {
    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: PendingContinuation)

    fun invokeOnTimeout(timeMillis: Long, runnable: Runnable, context: ExecutionContext): Disposable
}

/** A coroutine suspended in a delay: [cont] is resumed once the time is up. */
class PendingContinuation(@JvmField val cont: CancellableContinuation<Unit>) {
    @JvmField
    val context = ExecutionContext(cont.context)

    fun invokeOnCancellation(handler: ExtensionHelper) = cont.invokeOnCancellation { handler.invoke(it) }
}

/** Kind 5 resumes [continuation] on [dispatcher] without dispatching again. */
class TaskImpl(@JvmField val kind: Byte) : Runnable {
    @JvmField var dispatcher: CoroutineDispatcher? = null
    @JvmField var continuation: PendingContinuation? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() {
        if (kind.toInt() == 5) with(continuation!!.cont) { dispatcher!!.resumeUndispatched(Unit) }
    }
}

/** Kind 0 cancels [future] when the continuation it waits for is cancelled. */
class ExtensionHelper(@JvmField val kind: Byte) {
    @JvmField var future: Future<*>? = null

    fun invoke(@Suppress("UNUSED_PARAMETER") cause: Throwable?) {
        if (kind.toInt() == 0) future?.cancel(false)
    }
}

/** Disposing cancels [future]. */
class FutureDisposable : Disposable {
    @JvmField var future: Future<*>? = null

    override fun dispose() {
        future?.cancel(false)
    }
}

object ResumeHelper {
    /** Cancels the job of [context] (if it has one) with [cause]. */
    @JvmStatic
    fun cancel(context: CoroutineContext, cause: CancellationException?) {
        context[Job]?.cancel(cause)
    }
}

object ReflectionCache {
    /** ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy, or null where the platform lacks it. */
    @JvmField
    val removeOnCancelPolicy: Method? = try {
        ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
    } catch (e: Throwable) {
        null
    }
}

/** The shared thread that times delays no other executor schedules. */
object DefaultExecutor : DelayScheduler {
    private val timer = ScheduledThreadPoolExecutor(1) { r -> Thread(r, "kotlinx.coroutines.DefaultExecutor").apply { isDaemon = true } }
        .apply { removeOnCancelPolicy = true }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: PendingContinuation) {
        val task = TaskImpl(5)
        task.dispatcher = kotlinx.coroutines.Dispatchers.Unconfined
        task.continuation = continuation
        val handler = ExtensionHelper(0)
        handler.future = timer.schedule(task, timeMillis, TimeUnit.MILLISECONDS)
        continuation.invokeOnCancellation(handler)
    }

    override fun invokeOnTimeout(timeMillis: Long, runnable: Runnable, context: ExecutionContext): Disposable =
        FutureDisposable().apply { future = timer.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS) }
}
