/*
 * Continuation for TimedTask.run that keeps the resumed result, three saved longs and a label word
 * between suspensions. On resume it marks labelBits with the top bit and calls run again with zero
 * arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends ScopedNode2 {
    public final TimedTask owner;
    public Object savedResult;
    public long savedLongA;
    public long savedLongB;
    public long savedLongC;
    public int labelBits;

    public SuspendingContinuation4(TimedTask owner, ScopedNode2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(0L, 0L, this);
    }
}
