/*
 * Path command holding a relative (dx, dy) pair with value equality. The mode passed to the
 * superclass plays no part in equals or hashCode.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends it3 {
   public float dx;
   public float dy;

   public RelativeReflectiveQuadTo(int mode) {
      super(mode);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeReflectiveQuadTo)) {
         return false;
      } else if (Float.compare(this.dx, ((RelativeReflectiveQuadTo)other).dx) != 0) {
         return false;
      } else {
         return Float.compare(this.dy, ((RelativeReflectiveQuadTo)other).dy) == 0;
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.dx) * 31 + Float.hashCode(this.dy);
   }

   @Override
   public String toString() {
      return "RelativeReflectiveQuadTo(dx=" + this.dx + ", dy=" + this.dy + ")";
   }
}
