// Stands in for play-services' SafeParcelable creator of ListParcelable (kind 2; not served).
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.LinkedHashMap;
import java.util.List;

public final class ParcelableCreators implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kind 2: ListParcelable; field 1 its version, field 2 its items.
        int version = 0;
        List items = null;
        int end = ParcelReader.beginObject(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.header(parcel);
            int id = ParcelReader.id(header);
            if (id == 1) version = ParcelReader.readInt(parcel, header);
            else if (id == 2) items = ParcelReader.readTypedItems(parcel, header);
            else ParcelReader.skip(parcel, header);
        }
        return new ListParcelable(version, items);
    }

    @Override
    public Object[] newArray(int size) {
        return new ListParcelable[size];
    }
}
