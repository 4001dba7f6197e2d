/*
 * Job that starts a delegate continuation: onStart resumes the intercepted delegate with Unit. If
 * that throws, onStart completes this job with the failure and then rethrows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class RethrowingTask extends StandaloneJob {
    public RethrowingTask(CoroutineContext coroutineContext, boolean flag) {
        super(coroutineContext, flag);
    }

    /**
     * Must be set before onStart runs, because onStart intercepts it directly.
     */
    public Continuation delegate;

    @Override
    public final void onStart() {
        try {
            ScopeUtils.resumeCancellable(CursorUtil.intercepted(this.delegate), Unit.INSTANCE);
        } catch (Throwable e) {
            Throwable failure = e;
            // A DispatchFailure is unwrapped, so both the job's result and the rethrown error
            // carry the underlying cause.
            if (failure instanceof DispatchFailure) {
                failure = ((DispatchFailure) failure).wrapped;
            }
            resumeWith(CoroutineUtils.failure(failure));
            throw sneakyThrow(failure);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure lets a checked throwable escape without a throws clause, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
