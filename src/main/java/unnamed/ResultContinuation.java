/*
 * Continuation for a suspending result await. When resumed, it stores the result and re-enters
 * SuspendHelpers.awaitResult with itself.
 */
package unnamed;

public final class ResultContinuation extends ScopedNode2 {
    public ValueHolder2 holder;
    public ActionCoroutine action;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells the re-entered function that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.awaitResult(null, this);
    }

    public ResultContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
