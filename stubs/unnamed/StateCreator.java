// Stands in for the ClassLoaderCreator of SearchViewSavedState (kind 2; appcompat's, not served).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public StateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SearchViewSavedState(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SearchViewSavedState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SearchViewSavedState[size];
    }
}
