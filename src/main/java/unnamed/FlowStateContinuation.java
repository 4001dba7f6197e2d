/*
 * Stores the value it is resumed with, marks state, and calls the owning d91's q1 with itself.
 */
package unnamed;

public final class FlowStateContinuation extends or0 {
    public final d91 this$0;
    public Object result;
    public int state;

    public FlowStateContinuation(d91 owner, or0 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        // The OR sets only the sign bit and keeps the lower bits, so a state of 2 becomes
        // -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.q1(this);
    }
}
