// Stands in for androidx.core's WindowInsetsCompat.toWindowInsetsCompat (the AAR is not served).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsHolder extends InsetsSnapshot {
    public static InsetsHolder of(View view, WindowInsets insets) {
        InsetsHolder holder = new InsetsHolder();
        holder.impl = new InsetsImplApi30(holder, insets);
        if (view != null) holder.impl.onViewAttached(view);
        return holder;
    }
}
