// Stands in for kotlinx.coroutines' intercepted continuation (DispatchedContinuation) as the first
// commit's frames release it: state holds CoroutineSymbols.CLAIMED while another party claims it,
// else the reusable CancellableTask or null.
package unnamed;

public abstract class SharedContinuation implements TaskContinuation {
   public static final long STATE_OFFSET;

   public volatile Object state;

   static {
      try {
         STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SharedContinuation.class.getDeclaredField("state"));
      } catch (NoSuchFieldException e) {
         throw new ExceptionInInitializerError(e);
      }
   }
}
