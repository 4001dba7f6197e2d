/*
 * Abstract holder of one value. equals, hashCode and toString all go through getValue, so a
 * subclass that overrides getValue changes all three together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueHolder {
   public final Object value;

   public ValueHolder(Object value) {
      this.value = value;
   }

   /**
    * Reads the field directly, not getValue, and requires the value to be a PresenterFactory, else
    * ClassCastException.
    */
   public Presenter resolvePresenter(ProviderRegistry providers) {
      return ((PresenterFactory)this.value).create();
   }

   public Object getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         Object current = this.getValue();
         ValueHolder otherHolder;
         // Anything that is not a ValueHolder is compared as if its value were null.
         if(other instanceof ValueHolder) {
            otherHolder = (ValueHolder)other;
         } else {
            otherHolder = null;
         }

         if(!Intrinsics.areEqual(current, otherHolder != null ? otherHolder.getValue() : null)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Object current = this.getValue();
      int hash = 0;
      // A null value hashes to 0, consistent with two null-valued holders being equal.
      if(current != null) {
         hash = current.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      String text = String.valueOf(this.getValue());
      return text;
   }
}
