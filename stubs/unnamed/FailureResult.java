// Stands in for kotlinx.coroutines' completed-exceptionally state (CompletedExceptionally): the
// cause a coroutine failed with, and whether that failure was handled.
package unnamed;

public class FailureResult {
   public final Throwable cause;
   public final boolean handled;

   public FailureResult(Throwable cause, boolean handled) {
      this.cause = cause;
      this.handled = handled;
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + "[" + cause + "]";
   }
}
