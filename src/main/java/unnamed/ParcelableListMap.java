/*
 * Parcelable over a map from String keys to List values. It is written as the entry count followed
 * by each key and its list. The static CREATOR is a ParcelCreator built with mode 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParcelableListMap implements Parcelable {
    public static final Parcelable.Creator<ParcelableListMap> CREATOR = new ParcelCreator((byte) 1);

    public final Map map;

    public ParcelableListMap(Map map) {
        this.map = map;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Map map = this.map;
        // The count comes first so a reader knows how many pairs follow. Keys go through
        // writeString, and lists go through writeValue, which tags each value with its type.
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // A key that is not a String or a value that is not a List fails here with
            // ClassCastException.
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            parcel.writeString(str);
            parcel.writeValue(list);
        }
    }
}
