/*
 * Mutable wrapper around an Android KeyEvent; equality and hashing delegate to the wrapped event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHolder {
   public KeyEvent keyEvent;

   @Override
   public final boolean equals(Object other) {
      KeyEvent event = this.keyEvent;
      return other instanceof KeyEventHolder ? Objects2.equal(event, ((KeyEventHolder)other).keyEvent) : false;
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException if keyEvent has not been set.
      return this.keyEvent.hashCode();
   }

   @Override
   public final String toString() {
      return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
   }
}
