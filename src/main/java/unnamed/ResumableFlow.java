/*
 * Continuation frame for TopUpVerifier.handleError. Each resume saves the result, sets the sign
 * bit of label and calls handleError again with a null first argument and this frame.
 */
package unnamed;

public final class ResumableFlow extends ScopedNode2 {
    public final TopUpVerifier owner;
    public int label;
    public Object result;

    public ResumableFlow(TopUpVerifier t, ScopedNode2 completion) {
        super(completion);
        this.owner = t;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleError(null, this);
    }
}
