/*
 * A Parcelable record with no fields. writeToParcel opens a header through ParcelHelper and
 * immediately finishes it, and a shared CREATOR is exposed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelableBase {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        int header = ParcelHelper.beginHeader(parcel, 20293);
        ParcelHelper.finishHeader(parcel, header);
    }

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RecordCreator((byte) 5);
}
