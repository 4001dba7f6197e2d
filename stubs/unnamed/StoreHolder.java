// Stands in for a per-process holder of the application context (the library is not served).
package unnamed;

import android.content.Context;

public final class StoreHolder {
    public Context context;
}
