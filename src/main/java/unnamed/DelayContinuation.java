package unnamed;

public final class DelayContinuation extends ScopedNode2 {
    public int state;
    public Object value;
    public final DelayOwner owner;

    public DelayContinuation(DelayOwner d, ScopedNode2 completion) {
        super(completion);
        owner = d;
    }

    @Override
    public final Object v(Object obj) {
        this.value = obj;
        // The sign bit marks a resumption. await is then re-entered with the placeholder arguments
        // 0 and null.
        this.state |= Integer.MIN_VALUE;
        return owner.await(0L, null, this);
    }
}
