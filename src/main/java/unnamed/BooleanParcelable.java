/*
 * Writes a single boolean into a Parcel as field 1, inside a header block that is opened before
 * the field and closed after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelableCreator((byte) 7);
    public boolean flag;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        int flagValue = this.flag ? 1 : 0;
        // Field 1 is declared 4 bytes, matching the one int written next: 1 for true, 0 for false.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(flagValue);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
