// Stands in for play-services' SafeParcelable creator of ParcelableRecord (kind 5; not served).
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.LinkedHashMap;
import java.util.List;

public final class RecordCreator implements Parcelable.Creator {
    public final byte kind;

    public RecordCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kind 5: ParcelableRecord, an object with no fields.
        parcel.setDataPosition(ParcelReader.beginObject(parcel));
        return new ParcelableRecord();
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
