package unnamed;

public final class ResumingContinuation extends ScopedNode2 {
    public Object result;
    public int label;
    public final ResumableOwner owner;

    public ResumingContinuation(ResumableOwner owner, ScopedNode2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object value) {
        result = value;
        // the sign bit marks that the call is being resumed
        label |= Integer.MIN_VALUE;
        // The owner gets a null first argument and this object, so it reads the resumed value from
        // result and the state from label.
        return owner.continueWith(null, this);
    }
}
