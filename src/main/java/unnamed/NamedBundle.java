/*
 * Parcelable holding a name and an extras Bundle, written inside a header frame with the name as
 * field 1 and the bundle as field 2. The static CREATOR is a HeaderParcelCreator built with mode
 * 9.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NamedBundle extends ParcelableBase {
    public static final Parcelable.Creator<NamedBundle> CREATOR = new HeaderParcelCreator((byte) 9);
    public String name;
    public Bundle extras;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            throw new NullPointerException("out");
        }
        // The start position from beginHeader is handed to finishHeader after the fields, so any
        // new field belongs between the two calls.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeBundle(parcel, 2, this.extras);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
