/*
 * Takes a Composer and an Integer and draws target through ContentViews.primary for mode 0 or
 * ContentViews.secondary for any other mode. Both calls pass ComposeFlags.update(9), and both
 * return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ByteTwoArgAction implements BinaryOperation {
   /**
    * Must be set before combine is called, because both branches pass it on.
    */
   public ContentModel target;
   public final byte mode;

   public ByteTwoArgAction(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object combine(Object a, Object b) {
      Composer composer = (Composer) a;
      ((Integer) b).intValue();
      switch (this.mode) {
         case 0:
            ContentViews.primary(this.target, composer, ComposeFlags.update(9));
            return Unit.INSTANCE;
         default:
            ContentViews.secondary(this.target, composer, ComposeFlags.update(9));
            return Unit.INSTANCE;
      }
   }
}
