/*
 * Turns light status bar and light navigation bar appearance on or off through the platform
 * WindowInsetsController, which was added in API level 30.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class LightStatusBarApi30 extends InsetsControllerBase {
    public LightStatusBarApi30(Window window) {
        super(window);
    }

    /**
     * The mask limits the change to the light-navigation bit, so other appearance flags stay as
     * they are; passing false clears that bit.
     */
    @Override
    public void setLightNavigationBars(boolean enabled) {
        ((WindowInsetsController) insetsController).setSystemBarsAppearance(
            enabled ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    @Override
    public void setLightStatusBars(boolean enabled) {
        ((WindowInsetsController) insetsController).setSystemBarsAppearance(
            enabled ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }
}
