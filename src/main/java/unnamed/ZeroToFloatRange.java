/*
 * A float range from 0 to a mutable end. An end below zero, or NaN, makes the range empty. All
 * empty ranges are equal to each other and share a hash of -1.
 */
package unnamed;

public final class ZeroToFloatRange implements BoundedRange {
   public float end;

   public static boolean lessThanOrEqual(Comparable first, Comparable second) {
      // Compares two Numbers by their float values, so mixed numeric types can be ordered.
      return ((Number) first).floatValue() <= ((Number) second).floatValue();
   }

   // Empty when the end lies below zero or is NaN.
   public final boolean isEmpty() {
      return !(0.0F <= this.end);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ZeroToFloatRange) {
         // Two empty ranges are equal whatever their ends, for example -1 and -5. Otherwise the
         // ends must match exactly.
         if (!this.isEmpty() || !((ZeroToFloatRange) other).isEmpty()) {
            ZeroToFloatRange range = (ZeroToFloatRange) other;
            if (this.end != range.end) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.isEmpty() ? -1 : Float.hashCode(this.end);
   }

   @Override
   public final String toString() {
      // Example: an end of 2.5 prints as 0.0..2.5.
      return "0.0.." + this.end;
   }
}
