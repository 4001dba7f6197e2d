/*
 * Abstract Parcelable-style base whose contents description is always zero.
 */
package unnamed;

public abstract class ParcelableBase implements ParcelableMarker {

  @Override
  public final int describeContents() {
    return 0;
  }
}
