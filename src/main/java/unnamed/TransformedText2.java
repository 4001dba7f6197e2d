/*
 * Pairs a text with an offset mapping. Equality uses equals on text but reference identity on
 * offsetMapping. equals and hashCode throw NullPointerException when text is null.
 */
package unnamed;

public final class TransformedText2 {
   public ee5 text;
   public s42 offsetMapping;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TransformedText2) {
         TransformedText2 that = (TransformedText2)other;
         if (this.text.equals(that.text)) {
            // Identity comparison: two distinct mapping objects never match, even if they are
            // equal by value.
            return this.offsetMapping == that.offsetMapping;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.text.hashCode() * 31 + this.offsetMapping.hashCode();
   }

   @Override
   public String toString() {
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
   }
}
