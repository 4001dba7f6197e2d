/*
 * Adapts a plain Executor into a dispatcher with delay support. dispatch hands tasks to the
 * executor, while delayed resumes and timeouts use it only when it is a ScheduledExecutorService
 * and otherwise go to DefaultExecutor. A RejectedExecutionException becomes a
 * CancellationException that is passed with the context to ResumeHelper.cancel, and the work is
 * then rerouted to the default dispatcher or executor. Two instances are equal exactly when they
 * wrap the same executor object.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorBackedDispatcher implements DelayScheduler {

    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // Only a ScheduledThreadPoolExecutor receives the cached reflective call with true. A null
        // cached method skips the call, and any failure is swallowed, so construction cannot fail
        // here.
        Method removeOnCancel = ReflectionCache.removeOnCancelPolicy;
        try {
            ScheduledThreadPoolExecutor pool = this.executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) this.executor : null;
            if (pool != null && removeOnCancel != null) {
                removeOnCancel.invoke(pool, true);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public int hashCode() {
        // Uses the executor's identity hash, which matches equals, where executors are compared
        // with ==.
        return System.identityHashCode(this.executor);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, PendingContinuation continuation) {
        ScheduledExecutorService service = this.executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) this.executor : null;
        ScheduledFuture scheduleFut = null;
        if (service != null) {
            // The task carries this dispatcher and the continuation to resume when the delay ends.
            TaskImpl task = new TaskImpl((byte) 5);
            task.dispatcher = this;
            task.continuation = continuation;
            VarHandle.storeStoreFence();
            ExecutionContext context = continuation.context;
            try {
                scheduleFut = service.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                ResumeHelper.cancel(context, cancellation);
            }
        }
        // A null future means either no scheduled service or a rejected schedule; both cases fall
        // back to DefaultExecutor with the same delay.
        if (scheduleFut != null) {
            ExtensionHelper cancelHandler = new ExtensionHelper((byte) 0);
            cancelHandler.future = scheduleFut;
            VarHandle.storeStoreFence();
            // The handler holds the scheduled future and is registered to run when the
            // continuation is cancelled.
            continuation.invokeOnCancellation(cancelHandler);
            return;
        }
        DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public Disposable invokeOnTimeout(long timeMillis, Runnable runnable, ExecutionContext context) {
        ScheduledExecutorService service = this.executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) this.executor : null;
        ScheduledFuture scheduleFut = null;
        if (service != null) {
            try {
                scheduleFut = service.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                ResumeHelper.cancel(context, cancellation);
            }
        }
        if (scheduleFut != null) {
            // The returned handle keeps the scheduled future so the timeout can be disposed.
            FutureDisposable handle = new FutureDisposable();
            handle.future = scheduleFut;
            VarHandle.storeStoreFence();
            return handle;
        }
        return DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, runnable, context);
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(e);
            // After the context is cancelled, the runnable still runs on the default dispatcher,
            // so it is not dropped.
            ResumeHelper.cancel(context, cancellation);
            DefaultDispatcher.instance.dispatch(context, runnable);
        }
    }

    @Override
    public void close() {
        Executor current = this.executor;
        // Only an ExecutorService can be shut down; a plain Executor is left as is. shutdown lets
        // queued tasks finish and does not wait for them.
        ExecutorService service = current instanceof ExecutorService ? (ExecutorService) current : null;
        if (service != null) {
            service.shutdown();
        }

    }
}
