// Stands in for the Kotlin intrinsics' comparison of two longs in a data class's equals.
package unnamed;

public final class PackedLongs {
   private PackedLongs() {
   }

   public static boolean equal(long first, long second) {
      return first == second;
   }
}
