/*
 * Runnable whose mode picks one of two steps of touch forwarding for owner's source view. Mode 0
 * asks the view's parent to stop intercepting touches. Any other mode tries to start forwarding:
 * it cancels the source view's own touch handling and sets owner.forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PressRunnable implements Runnable {
   public final byte mode;
   public TouchForwarder owner;

   public PressRunnable(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         ViewParent parent = this.owner.sourceView.getParent();
         if(parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
            return;
         }
         break;
      default:
         TouchForwarder forwarder = this.owner;
         forwarder.clearCallbacks();
         View source = forwarder.sourceView;
         // Because && short-circuits, onForwardingStarted runs only for an enabled,
         // non-long-clickable view. A false result leaves forwarding unset.
         if(source.isEnabled() && !source.isLongClickable() && forwarder.onForwardingStarted()) {
            source.getParent().requestDisallowInterceptTouchEvent(true);
            long now = SystemClock.uptimeMillis();
            // 3 is MotionEvent.ACTION_CANCEL
            MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
            source.onTouchEvent(cancelEvent);
            // recycle returns the event to the pool, so it must not be used afterwards.
            cancelEvent.recycle();
            forwarder.forwarding = true;
            return;
         }
      }

   }
}
