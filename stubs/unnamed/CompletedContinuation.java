// Stands in for the stdlib's CompletedContinuation: the marker a frame's intercepted continuation
// is set to once the frame has completed. It is never resumed.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CompletedContinuation implements TaskContinuation {
   public static final CompletedContinuation INSTANCE = new CompletedContinuation();

   private CompletedContinuation() {
   }

   @Override
   public TaskContext getScope() {
      throw new IllegalStateException("This continuation is already complete");
   }

   @Override
   public CoroutineContext getContext() {
      throw new IllegalStateException("This continuation is already complete");
   }

   @Override
   public void resumeWith(Object result) {
      throw new IllegalStateException("This continuation is already complete");
   }

   @Override
   public String toString() {
      return "This continuation is already complete";
   }
}
