/*
 * Resumption frame for CustomLabels.awaitResult: invokeSuspend saves the value in result, sets the
 * sign bit of stateBits and re-enters awaitResult with this frame.
 */
package unnamed;

public final class ResumeContinuation2 extends ScopedNode2 {
   public int stateBits;
   public ResultCollector collector;
   public Object result;
   public RequestModel job;
   public RequestScope scope4;

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.stateBits |= Integer.MIN_VALUE;
      return CustomLabels.awaitResult(null, null, null, this);
   }

   public ResumeContinuation2(TaskContinuation parent) {
      super(parent);
   }
}
