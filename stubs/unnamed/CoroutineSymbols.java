// Stands in for kotlinx.coroutines' internal state symbols used by the first commit's frames.
package unnamed;

public final class CoroutineSymbols {
   public static final Object CLAIMED = new Object() {
      @Override
      public String toString() {
         return "REUSABLE_CLAIMED";
      }
   };

   private CoroutineSymbols() {
   }
}
