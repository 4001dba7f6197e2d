/*
 * Continuation frame for a suspending call in oy4.b. On resumption, v stores the result, sets the
 * sign bit of labelBits as the resumption marker, and re-enters owner.b with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends or0 {
    public w85 delegate;
    public Object result;
    public rc3 source;
    public final oy4 owner;
    public int labelBits;

    public SuspendingContinuation2(oy4 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.b(this, null);
    }
}
