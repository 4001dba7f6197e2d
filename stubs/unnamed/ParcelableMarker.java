// Stands in for play-services' SafeParcelable (not served): a Parcelable written in the SafeParcel layout.
package unnamed;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {
}
