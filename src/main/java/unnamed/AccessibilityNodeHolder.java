/*
 * Wraps one mutable AccessibilityNodeInfo reference as a NodeWrapper.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeHolder implements NodeWrapper {

    public AccessibilityNodeInfo node;
}
