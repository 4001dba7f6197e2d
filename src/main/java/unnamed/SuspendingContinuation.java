/*
 * Continuation step that records the resumed result, sets the sign bit of suspendFlags, and
 * re-enters collect on the shared flow with itself as continuation and a null collector, returning
 * what collect returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SuspendingContinuation extends ScopedNode2 {

  public Object result;
  public int suspendFlags;
  public final MutableSharedFlow delegate;

  public SuspendingContinuation(MutableSharedFlow delegate, Continuation continuation) {
    super(continuation);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.suspendFlags |= Integer.MIN_VALUE;
    return delegate.collect(null, this);
  }
}
