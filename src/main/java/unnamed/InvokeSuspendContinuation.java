package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation for owner.run. The fields hold its state across suspensions.
 */
public final class InvokeSuspendContinuation extends ScopedNode2 {
    public int label;
    public final SuspendTarget owner;
    public Object result;
    public SuspendFunction suspendFunction;
    public stateHolder state;
    public Object savedArg0;
    public Object savedArg1;
    public scope3 scope;

    public InvokeSuspendContinuation(SuspendTarget owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        // Reports whatever owner.run returned, suspension marker or final value.
        return this.owner.run(null, this);
    }
}
