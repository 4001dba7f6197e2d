/*
 * Coroutine continuation for a suspending ApiClient call: each resume stores the result, marks
 * label and calls execute again with this same frame.
 */
package unnamed;

public final class ResumableContinuation2 extends ScopedNode2 {
    public final ApiClient owner;
    public Object result;
    public int label;

    public ResumableContinuation2(ApiClient client, ScopedNode2 completion) {
        super(completion);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; the lower bits that hold the saved state are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
