// Stands in for androidx.core's AccessibilityDelegateAdapter (the AAR is not served): the platform delegate of an
// AccessibilityBridge.
package unnamed;

import android.view.View;

public class BridgeAdapter extends View.AccessibilityDelegate {
    public final AccessibilityBridge bridge;

    public BridgeAdapter(AccessibilityBridge bridge) {
        this.bridge = bridge;
    }
}
