// Stands in for kotlinx.coroutines' internal state symbols used by the first commit's frames.
package unnamed;

public final class CoroutineSymbols {
   public static final Object CLAIMED = new Object() {
      @Override
      public String toString() {
         return "REUSABLE_CLAIMED";
      }
   };

   /** Checks that radix is one that number texts can use (2..36). */
   public static int checkRadix(int radix) {
      if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
         throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
      }
      return radix;
   }

   private CoroutineSymbols() {
   }
}
