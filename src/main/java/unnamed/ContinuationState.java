/*
 * Resumption frame for a suspending call on its owner: on resume it stores the result, sets the
 * sign bit of the label, and reenters the owner's run with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public Object result;

    public int label;

    public final SuspendTarget owner;

    public ContinuationState(SuspendTarget owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        this.label |= Integer.MIN_VALUE;

        return this.owner.run(null, this);
    }
}
