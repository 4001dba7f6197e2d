/*
 * Carries int arrays, string lists, texts, ints and a flag across an Android Parcel. writeToParcel
 * writes fourteen fields in one fixed order. A Parcel is read back in the order it was written, so
 * whatever reads it must take the fields in that same order, and adding or moving a field means
 * changing both the writer and the reader. CREATOR is a ParcelCreators instance of type 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class TextLayoutState implements Parcelable {
    public int[] primaryInts;
    public ArrayList names;
    public int[] secondaryInts;
    public int[] tertiaryInts;
    public int mode;
    public String label;
    public int position;
    public int resourceId;
    public CharSequence description;
    public int shortResourceId;
    public CharSequence shortDescription;
    public ArrayList sourceNames;
    public ArrayList targetNames;
    public boolean enabled;
    public static final Parcelable.Creator<TextLayoutState> CREATOR = new ParcelCreators((byte) 2);

    public final int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeIntArray(this.primaryInts);
        // The raw ArrayList is written as a list of strings.
        parcel.writeStringList(this.names);
        parcel.writeIntArray(this.secondaryInts);
        parcel.writeIntArray(this.tertiaryInts);
        parcel.writeInt(this.mode);
        parcel.writeString(this.label);
        parcel.writeInt(this.position);
        parcel.writeInt(this.resourceId);
        // TextUtils.writeToParcel keeps a Spanned's styling spans along with its text, which
        // writeString would drop.
        TextUtils.writeToParcel(this.description, parcel, 0);
        parcel.writeInt(this.shortResourceId);
        TextUtils.writeToParcel(this.shortDescription, parcel, 0);
        parcel.writeStringList(this.sourceNames);
        parcel.writeStringList(this.targetNames);
        // Stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
    }
}
