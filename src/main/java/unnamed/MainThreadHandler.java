/*
 * During class initialization, builds an asynchronous Handler for the main looper by calling
 * Handler.createAsync through reflection. Any throwable from that attempt is caught, so class
 * initialization does not fail because of it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlin.Result;

public abstract class MainThreadHandler {
   public static final int DEFAULT_STATE;
   private static volatile Choreographer choreographer;

   static {
      DEFAULT_STATE = 0;
      Object result;
      try {
         result = new ev1(createAsyncHandler(Looper.getMainLooper()));
      } catch (Throwable e) {
         result = CoroutineUtils.z(e);
      }

      // A failed creation yields no handler.
      ev1 handler = (ev1)(result instanceof Result.Failure ? null : result);
   }

   public static final Handler createAsyncHandler(Looper looper) {
      try {
         // createAsync is static, so invoke gets a null receiver. Reflection errors and exceptions
         // thrown inside createAsync, which arrive wrapped in InvocationTargetException, all land
         // in the catch.
         Object handler = Handler.class.getDeclaredMethod("createAsync", new Class[]{Looper.class}).invoke(null, looper);
         // Throws NullPointerException if createAsync returned null.
         handler.getClass();
         return (Handler)handler;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
