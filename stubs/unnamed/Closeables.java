// Stands in for the closing of a closeable coroutine scope (kotlinx.coroutines' cancel of a
// context's job), under the name ScopedResource calls it by.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class Closeables {
   private Closeables() {
   }

   /** Cancels the job of context (and with it every coroutine in it), with cause when given. */
   public static void closeFinally(CoroutineContext context, CancellationException cause) {
      JobKt.cancel(context, cause);
   }
}
