// Stands in for appcompat's popup that follows its anchor's layout (the AAR is not served).
package unnamed;

import android.view.ViewTreeObserver;

public class LayoutObservingPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
