// Stands in for androidx.core's ViewCompat accessors (the AAR is not served).
package unnamed;

import android.view.View;

public final class ViewAccess {
    private ViewAccess() {
    }

    public static View.AccessibilityDelegate currentDelegate(View view) {
        return view.getAccessibilityDelegate();
    }
}
