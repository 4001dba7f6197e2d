// Stands in for play-services' SafeParcelable creators of NamedBundle (kind 9) and ParcelablePendingIntent (kind 25; not served).
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.LinkedHashMap;
import java.util.List;

public final class HeaderParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public HeaderParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kind 9: NamedBundle (field 1 name, 2 extras); kind 25: ParcelablePendingIntent (field 1).
        NamedBundle named = new NamedBundle();
        ParcelablePendingIntent pending = new ParcelablePendingIntent();
        int end = ParcelReader.beginObject(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.header(parcel);
            int id = ParcelReader.id(header);
            if (kind == 9 && id == 1) named.name = ParcelReader.readString(parcel, header);
            else if (kind == 9 && id == 2) named.extras = ParcelReader.readBundle(parcel, header);
            else if (kind == 25 && id == 1) pending.pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            else ParcelReader.skip(parcel, header);
        }
        return kind == 9 ? named : pending;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 9 ? new NamedBundle[size] : new ParcelablePendingIntent[size];
    }
}
