/*
 * Continuation for ChangedKeyFilter.filterChanged: on resumption it stores the outcome in result,
 * sets label's highest bit, and calls filterChanged again with a null first argument and this
 * object.
 */
package unnamed;

public final class ResumeContinuation extends ScopedNode2 {
    public Object result;
    public int label;
    public int[] indices;
    public final ChangedKeyFilter owner;

    public ResumeContinuation(ChangedKeyFilter owner, nr0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return owner.filterChanged(null, this);
    }
}
