/*
 * Stores the value it is resumed with, marks state, and calls the owning b95's f again with
 * itself.
 */
package unnamed;

public final class TimerFlowContinuation extends or0 {
    public final b95 this$0;
    public Object input;
    public int state;
    public u25 source;

    public TimerFlowContinuation(b95 owner, xq completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object v(Object input) {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        // f is called with 0L and null in its first two positions; source is not passed here.
        return this.this$0.f(0L, null, this);
    }
}
