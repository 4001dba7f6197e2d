/*
 * Resumes a suspended flingWithDelay call: invokeSuspend stores the delivered result, sets the top
 * bit of label, and calls flingWithDelay again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends ScopedNode2 {
    public Object result;
    public int label;
    public FlingChannel channel;
    public FlingLock mutex;
    public FlingChannel job;
    public ScrollFlingNode node;

    public SuspendContinuation(Continuation p1) {
        super(p1);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label = this.label | Integer.MIN_VALUE;
        return ScrollFlingNode.flingWithDelay(null, null, null, null, 0L, this);
    }

}
