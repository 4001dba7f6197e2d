// Stands in for one step of a Kotlin data class's hashCode: (hash + value's hash) * multiplier.
package unnamed;

public final class ErrorMessageFormatter {
   private ErrorMessageFormatter() {
   }

   public static int mix(int hash, int multiplier, long value) {
      return (hash + Long.hashCode(value)) * multiplier;
   }
}
