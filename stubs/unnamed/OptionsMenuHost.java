// Stands in for appcompat's options-menu host (the AAR is not served): an activity whose options menu is rebuilt.
package unnamed;

import android.app.Activity;

public interface OptionsMenuHost {
    void invalidateOptionsMenu();

    static void refresh(OptionsMenuHost host) {
        if (host instanceof Activity) {
            ((Activity) host).invalidateOptionsMenu();
        } else {
            host.invalidateOptionsMenu();
        }
    }
}
