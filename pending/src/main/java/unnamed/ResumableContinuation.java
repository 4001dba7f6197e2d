package unnamed;

import java.io.Serializable;

public final class ResumableContinuation extends ScopedNode2 {
    public int stateBits;
    public Object result;
    public SuspendFunction frame;
    public Serializable savedState;
    public final Flow2 delegate;
    public ResumableContinuation(Flow2 delegate, Continuation continuation) {
      super(continuation);
      this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption; collect is re-entered with this continuation and the
        // stored result.
        stateBits |= Integer.MIN_VALUE;
        return delegate.collect(null, this);
    }
}
