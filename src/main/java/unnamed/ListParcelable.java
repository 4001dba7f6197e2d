/*
 * A Parcelable carrying a version number and a list of typed items, written as one headed block.
 * Field 1 holds the version and field 2 the items. finishHeader receives the start position that
 * beginHeader returned, so the two calls must pair up around the field writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ListParcelable> CREATOR = new ParcelableCreators((byte) 2);
    public final int version;
    public List items;

    public ListParcelable(int version, List items) {
        this.version = version;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeTypedItems(parcel, 2, items);
        ParcelWriter.finishHeader(parcel, start);
    }
}
