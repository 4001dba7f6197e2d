// Stands in for a library's registration of ComponentCallbacks while a view is attached (not served).
package unnamed;

import android.content.ComponentCallbacks;

public final class CallbacksRegistration {
    public ComponentCallbacks callbacks;
    public boolean registered;
}
