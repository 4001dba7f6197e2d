/*
 * Continuation state for a suspend call. invokeSuspend stores the resumed result, marks label,
 * runs Objects2.resumeState again with itself as the continuation, and then reports suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLambdaState extends ScopedNode2 {
    public Object result;
    public int label;

    public SuspendLambdaState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set and the low bits are kept: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Objects2.resumeState(null, null, null, null, null, null, null, null, null, null, this);
        // COROUTINE_SUSPENDED is returned whatever resumeState does.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
