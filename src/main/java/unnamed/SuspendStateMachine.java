/*
 * A frame for a suspending call: invokeSuspend stores the resumed data, sets the sign bit of
 * resumeLabel and passes this frame back into StringResources.load.
 */
package unnamed;

public final class SuspendStateMachine extends ScopedNode2 {

    public int resumeLabel;

    public ValueHolder2 continuation;

    public Object result;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // OR with Integer.MIN_VALUE sets only the top bit, so the lower label bits are kept.
        this.resumeLabel |= Integer.MIN_VALUE;
        return StringResources.load(0L, null, this);
    }

    public SuspendStateMachine(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
