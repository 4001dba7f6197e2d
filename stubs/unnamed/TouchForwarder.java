// Stands in for appcompat's ForwardingListener (the AAR is not served): forwards a long press on a view to a popup.
package unnamed;

import android.view.View;

public abstract class TouchForwarder {
    public View sourceView;
    public boolean forwarding;
    public Runnable disallowIntercept;
    public Runnable triggerLongPress;

    public void clearCallbacks() {
        if (triggerLongPress != null) sourceView.removeCallbacks(triggerLongPress);
        if (disallowIntercept != null) sourceView.removeCallbacks(disallowIntercept);
    }

    /** Starts forwarding; true when the popup took over. */
    public abstract boolean onForwardingStarted();
}
