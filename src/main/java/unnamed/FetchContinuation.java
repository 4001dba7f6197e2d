/*
 * Continuation object for a suspending fetch. When resumed, it stores the result and re-enters
 * SharedFunctions.suspendFor with itself.
 */
package unnamed;

public final class FetchContinuation extends ScopedNode2 {
    public FetchState fetchState;
    public FloatHolder action;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so the re-entered function can tell it is resuming rather
        // than starting.
        this.label |= Integer.MIN_VALUE;
        return SharedFunctions.suspendFor(null, 0L, this);
    }

    public FetchContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
