/*
 * Writes a Bundle into a Parcel as field 1 inside a header block, and uses a shared indexed
 * creator to read it back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends ParcelableBase {
   public static final Parcelable.Creator<BundleParcelable> CREATOR = new IndexedParcelCreator((byte) 13);
   public Bundle bundle;

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Null-checks the destination before anything is written.
      dest.getClass();
      int headerPosition = ParcelWriter.beginHeader(dest, 20293);
      ParcelWriter.writeBundle(dest, 1, this.bundle);
      // finishHeader needs the position returned by beginHeader to close the block around field 1.
      ParcelWriter.finishHeader(dest, headerPosition);
   }
}
