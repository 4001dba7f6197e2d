/*
 * Continuation frame for RequestRunner.run. Each resume stores the result, sets the sign bit of
 * state and calls run again with this frame. Here the int counter is state, while label is a
 * String field.
 */
package unnamed;

public final class ResumableStateMachine extends ScopedNode2 {
    public final RequestRunner owner;
    public int state;
    public Object result;
    public String label;

    public ResumableStateMachine(RequestRunner runner, ScopedNode2 completion) {
        super(completion);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
