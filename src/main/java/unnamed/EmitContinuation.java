/*
 * Suspension state for a call to a shared flow's emit. On resume it records the result and
 * re-enters emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendState pendingStep;
    public final MutableSharedFlow emitter;

    public EmitContinuation(MutableSharedFlow emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit of label marks a resumption before the suspend call is entered again.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
