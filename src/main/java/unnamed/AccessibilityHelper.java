/*
 * Installs an accessibility delegate on a view group, first raising the view from auto (0) to
 * important (1) for accessibility if it is still at the default.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class AccessibilityHelper {

	public static final int DEFAULT_MODE = 0;

	public static void applyDelegate(ViewGroup view, AccessibilityBridge delegate) {
		AccessibilityBridge accessibilityDelegate = delegate;
		// A null delegate normally clears the view's delegate, but when the current one is a
		// BridgeAdapter a fresh AccessibilityBridge is installed instead.
		if (delegate == null && (ViewAccess.currentDelegate(view) instanceof BridgeAdapter)) {
			accessibilityDelegate = new AccessibilityBridge();
		}

		if (view.getImportantForAccessibility() == DEFAULT_MODE) {
			view.setImportantForAccessibility(1);
		}

		View.AccessibilityDelegate viewDelegate = null;
		if (accessibilityDelegate != null) {
			viewDelegate = accessibilityDelegate.platformDelegate;
		}
		view.setAccessibilityDelegate(viewDelegate);
	}

}
