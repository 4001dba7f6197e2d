/*
 * Parcelable wrapping one PendingIntent, written inside a header frame as field 1. The static
 * CREATOR is a HeaderParcelCreator built with mode 25.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePendingIntent extends ParcelableBase {
    public static final Parcelable.Creator<ParcelablePendingIntent> CREATOR = new HeaderParcelCreator((byte)25);
    public PendingIntent pendingIntent;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            throw new NullPointerException("out");
        }
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // The write flags i are passed on to the PendingIntent's own parcel write.
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
