/*
 * Reads and writes Bundle values for the one class held in type, and compares entries by that
 * class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ClassBundleEntry extends BundleEntryBase {
    public Class type;

    public ClassBundleEntry(boolean flag) {
        super(flag);
    }

    @Override
    public Object get(String key, Bundle bundle) {
        // The getClass calls throw NullPointerException on a null bundle or key before the lookup
        // runs.
        bundle.getClass();
        key.getClass();
        return bundle.get(key);
    }

    @Override
    public String getTypeName() {
        return type.getName();
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        key.getClass();
        // A value that is not of type fails here with ClassCastException; null passes the cast and
        // is stored as a null Parcelable.
        type.cast(value);
        if (value == null || (value instanceof Parcelable)) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !ClassBundleEntry.class.equals(obj.getClass())) return false;
        ClassBundleEntry that = (ClassBundleEntry) obj;
        return type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
