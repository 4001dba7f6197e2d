/*
 * Continuation for ht2.d: on resumption it saves the result, sets label's highest bit, and
 * re-enters flowHandler.d with two nulls and itself.
 */
package unnamed;

public final class RetryingContinuation extends ScopedNode2 {
   public Object result;
   public int label;
   public final ht2 flowHandler;
   public hc3 lastState;
   public ContinuationBase scope2;

   public RetryingContinuation(ht2 owner, ScopedNode2 completion) {
      super(completion);
      this.flowHandler = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flowHandler.d(null, null, this);
   }
}
