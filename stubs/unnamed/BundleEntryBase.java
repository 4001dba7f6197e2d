// Stands in for navigation's NavType (the AAR is not served): how one argument type is put in and read from a Bundle.
package unnamed;

import android.os.Bundle;

public abstract class BundleEntryBase {
    public final boolean isNullableAllowed;

    public BundleEntryBase(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    public abstract Object get(String key, Bundle bundle);

    public abstract String getTypeName();

    public abstract void put(Bundle bundle, String key, Object value);
}
