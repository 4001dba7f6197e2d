// Stands in for androidx.core's AccessibilityNodeInfoCompat role (the AAR is not served).
package unnamed;

public interface NodeWrapper {
}
