// Stands in for androidx.core's WindowInsetsCompat (the AAR is not served): window insets behind an API impl.
package unnamed;

public class InsetsSnapshot {
    public InsetsImplBase impl;

    /** [insets] made smaller by the given amounts on each side (never below 0). */
    public static EdgeInsets insetBy(EdgeInsets insets, int left, int top, int right, int bottom) {
        int l = Math.max(0, insets.left - left);
        int t = Math.max(0, insets.top - top);
        int r = Math.max(0, insets.right - right);
        int b = Math.max(0, insets.bottom - bottom);
        if (l == insets.left && t == insets.top && r == insets.right && b == insets.bottom) return insets;
        return EdgeInsets.of(l, t, r, b);
    }
}
