// Stands in for androidx.core's AccessibilityDelegateCompat (the AAR is not served): holds the platform delegate.
package unnamed;

import android.view.View;

public class AccessibilityBridge {
    public final View.AccessibilityDelegate platformDelegate = new BridgeAdapter(this);
}
