// Stands in for play-services' SafeParcelReader (not served): reads what ParcelWriter writes.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** A binder-call result: null after a 0, else the value. */
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Reads an object header; returns where the object ends. */
    public static int beginObject(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        return parcel.dataPosition() + size;
    }

    /** The next field's header; its id is header & 0xFFFF. */
    public static int header(Parcel parcel) {
        return parcel.readInt();
    }

    public static int id(int header) {
        return header & 0xFFFF;
    }

    public static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }

    public static void skip(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readInt();
    }

    public static String readString(Parcel parcel, int header) {
        int end = size(parcel, header) + parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int end = size(parcel, header) + parcel.dataPosition();
        Bundle value = parcel.readBundle(ParcelReader.class.getClassLoader());
        parcel.setDataPosition(end);
        return value;
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int end = size(parcel, header) + parcel.dataPosition();
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static List readTypedItems(Parcel parcel, int header) {
        int end = size(parcel, header) + parcel.dataPosition();
        int count = parcel.readInt();
        List items = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            items.add(parcel.readParcelable(ParcelReader.class.getClassLoader()));
        }
        parcel.setDataPosition(end);
        return items;
    }
}
