/*
 * Forwards one kind of host event to a ChildManager, chosen by kind: 0 for a configuration change,
 * 1 for a trim-memory level, 2 for a multi-window change, and any other value for a
 * picture-in-picture change. Each case acts only while the manager's parent is added, and always
 * passes false as the last argument.
 */
package unnamed;

import android.content.res.Configuration;

public final class EventDispatcher implements ValueConsumer {
   public ChildManager target;
   public final byte kind;

   public EventDispatcher(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object it) {
      // target must be set before accept runs, and it must get the value type its kind expects, or
      // the cast fails.
      byte kind = this.kind;
      ChildManager particulars = this.target;
      switch (kind) {
         case 0:
            Configuration particular0 = (Configuration) it;
            if (particulars.isParentAdded()) {
               particulars.dispatchConfigurationChanged(false);
            }
            break;
         case 1:
            Integer particular1 = (Integer) it;
            // 80 is the trim-memory level for a complete trim
            if (particulars.isParentAdded() && particular1.intValue() == 80) {
               particulars.dispatchLowMemory(false);
            }
            break;
         case 2:
            MultiWindowInfo particular2 = (MultiWindowInfo) it;
            if (particulars.isParentAdded()) {
               boolean inMultiWindow = particular2.inMultiWindow;
               particulars.dispatchMultiWindowModeChanged(inMultiWindow, false);
            }
            break;
         default:
            PictureInPictureInfo particular3 = (PictureInPictureInfo) it;
            if (particulars.isParentAdded()) {
               boolean inPictureInPicture = particular3.inPictureInPicture;
               particulars.dispatchPictureInPictureModeChanged(inPictureInPicture, false);
            }
      }
   }
}
