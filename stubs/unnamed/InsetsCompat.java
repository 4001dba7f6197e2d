// Stands in for androidx.core's Insets made from the platform's (the AAR is not served).
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat extends EdgeInsets {
    private InsetsCompat(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static InsetsCompat wrap(Insets insets) {
        return new InsetsCompat(insets.left, insets.top, insets.right, insets.bottom);
    }
}
