/*
 * Value holder compared by its data string. equals and hashCode both use data, so a null data
 * makes them throw NullPointerException. toString is built through HashingUtils.n.
 */
package unnamed;

public final class RedactedThinking implements kv {
   public String data;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RedactedThinking) {
            if (this.data.equals((((RedactedThinking)other).data))) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.data.hashCode();
   }

   @Override
   public String toString() {
      return HashingUtils.n("RedactedThinking(data=", this.data, ")");
   }
}
