// Stands in for the Parcelable.Creator of ParcelableListMap (kind 1; a library's merged creator, not served).
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.LinkedHashMap;
import java.util.List;

public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kind 1: ParcelableListMap, its size and then each key with its list.
        int size = parcel.readInt();
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < size; i++) {
            String key = parcel.readString();
            map.put(key, (List) parcel.readValue(ParcelCreator.class.getClassLoader()));
        }
        return new ParcelableListMap(map);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableListMap[size];
    }
}
