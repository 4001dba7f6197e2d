// Stands in for androidx.core's WindowInsetsCompat.Impl (the AAR is not served): the platform insets of a compat.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsImplBase {
    public final InsetsHolder holder;
    public final WindowInsets insets;

    public InsetsImplBase(InsetsHolder holder, WindowInsets insets) {
        this.holder = holder;
        this.insets = insets;
    }

    public abstract InsetsCompat getInsets(int typeMask);

    public abstract InsetsCompat getInsetsIgnoringVisibility(int typeMask);

    public abstract void onViewAttached(View view);

    public abstract boolean isVisible(int typeMask);

    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        return InsetsHolder.of(null, insets.inset(left, top, right, bottom));
    }
}
