/*
 * A continuation for a suspended call. invokeSuspend stores the resumed value in result, sets the
 * sign bit of state (e.g. 1 becomes 0x80000001), and re-enters SpacingFactory.runSuspended with
 * this object.
 */
package unnamed;

public final class ResumableCall extends ScopedNode2 {

    public ResumableTask helper;
    public ValueHolder2 owner;
    public Object result;
    public int state;

    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return SpacingFactory.runSuspended(null, null, this);
    }

    public ResumableCall(ResumeTarget completion) {
        super(completion);
    }
}
