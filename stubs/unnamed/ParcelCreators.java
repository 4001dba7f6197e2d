// Stands in for the Parcelable.Creators of TextLayoutState (kind 2) and ErrorResponse (kind 7; a library's merged creator, not served).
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
        if (kind == 7) {
            // Kind 7: ErrorResponse, the safe-parcel fields that its writeToParcel writes (2 code, 3 message, 4 sequence).
            ErrorResponse response = new ErrorResponse();
            int end = ParcelReader.beginObject(parcel);
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.header(parcel);
                switch (ParcelReader.id(header)) {
                    case 2: response.errorCode = new ErrorCode((byte) ParcelReader.readInt(parcel, header)); break;
                    case 3: response.errorMessage = ParcelReader.readString(parcel, header); break;
                    case 4: response.sequence = ParcelReader.readInt(parcel, header); break;
                    default: ParcelReader.skip(parcel, header);
                }
            }
            return response;
        }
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
        return kind == 7 ? new ErrorResponse[size] : new TextLayoutState[size];
    }
}
