package unnamed;

public final class StateMachineContinuation extends ScopedNode2 {
    public MapEntryFlow collectedFlow;
    public f91 collector;
    public int continuationState;
    public Object lastArg;
    public final StateOwner owner;

    public StateMachineContinuation(StateOwner owner, ScopedNode2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object obj) {
        this.lastArg = obj;
        // Setting the sign bit marks this as a resumption while the lower bits keep the step, e.g.
        // 1 becomes 0x80000001.
        this.continuationState |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
