// Stands in for the Parcelable.Creator of TextLayoutState (kind 2; a library's merged creator, not served).
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.LinkedHashMap;
import java.util.List;

public final class ParcelCreators implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kind 2: TextLayoutState, its fields in the order writeToParcel writes them.
        TextLayoutState state = new TextLayoutState();
        state.primaryInts = parcel.createIntArray();
        state.names = parcel.createStringArrayList();
        state.secondaryInts = parcel.createIntArray();
        state.tertiaryInts = parcel.createIntArray();
        state.mode = parcel.readInt();
        state.label = parcel.readString();
        state.position = parcel.readInt();
        state.resourceId = parcel.readInt();
        state.description = android.text.TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        state.shortResourceId = parcel.readInt();
        state.shortDescription = android.text.TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        state.sourceNames = parcel.createStringArrayList();
        state.targetNames = parcel.createStringArrayList();
        state.enabled = parcel.readInt() != 0;
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        return new TextLayoutState[size];
    }
}
