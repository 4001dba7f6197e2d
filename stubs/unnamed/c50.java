// Stands in for the coroutines library's cancellable continuation: a waiter that is resumed once.
// u() is its state (an nh3 while it waits), i(result) resumes it with a value or a failure.
package unnamed;

import kotlin.coroutines.Continuation;

public class c50 {
   private static final nh3 WAITING = new nh3() {};
   private final Continuation delegate;
   private Object state = WAITING;

   public c50(Continuation delegate) {
      this.delegate = delegate;
   }

   public synchronized Object u() {
      return state;
   }

   public void i(Object result) {
      synchronized (this) {
         if (!(state instanceof nh3)) return;
         state = result;
      }
      delegate.resumeWith(result);
   }
}
