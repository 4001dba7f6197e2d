// Stands in for play-services' SafeParcelable creator of BundleParcelable (kind 13; not served).
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.LinkedHashMap;
import java.util.List;

public final class IndexedParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public IndexedParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kind 13: BundleParcelable; field 1 is its bundle.
        BundleParcelable value = new BundleParcelable();
        int end = ParcelReader.beginObject(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.header(parcel);
            if (ParcelReader.id(header) == 1) value.bundle = ParcelReader.readBundle(parcel, header);
            else ParcelReader.skip(parcel, header);
        }
        return value;
    }

    @Override
    public Object[] newArray(int size) {
        return new BundleParcelable[size];
    }
}
