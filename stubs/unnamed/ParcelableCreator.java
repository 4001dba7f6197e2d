// Stands in for play-services' SafeParcelable creator of BooleanParcelable (kind 7; not served).
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.LinkedHashMap;
import java.util.List;

public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kind 7: BooleanParcelable; field 1 is its flag.
        BooleanParcelable value = new BooleanParcelable();
        int end = ParcelReader.beginObject(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.header(parcel);
            if (ParcelReader.id(header) == 1) value.flag = ParcelReader.readInt(parcel, header) != 0;
            else ParcelReader.skip(parcel, header);
        }
        return value;
    }

    @Override
    public Object[] newArray(int size) {
        return new BooleanParcelable[size];
    }
}
