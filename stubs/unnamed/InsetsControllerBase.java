// Stands in for androidx.core's WindowInsetsControllerCompat.Impl (the AAR is not served): holds the window's controller.
package unnamed;

import android.view.Window;

public abstract class InsetsControllerBase {
    public final Window window;
    public final Object insetsController;

    public InsetsControllerBase(Window window) {
        this.window = window;
        this.insetsController = window.getInsetsController();
    }

    public abstract void setLightNavigationBars(boolean enabled);

    public abstract void setLightStatusBars(boolean enabled);
}
