/*
 * Continuation for a collect on delegate. Each resumption stores the result, sets the sign bit of
 * stateBits, and calls collect again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;

import java.io.Serializable;

public final class ResumableContinuation extends ScopedNode2 {
    public int stateBits;
    public Object result;
    public Flow frame;
    public Serializable savedState;
    public final MutableSharedFlow delegate;
    public ResumableContinuation(MutableSharedFlow delegate, Continuation continuation) {
      super(continuation);
      this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return delegate.collect(null, this);
    }
}
