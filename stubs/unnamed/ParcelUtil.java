// Another name of the SafeParcel writer (ParcelWriter) in the first commit.
package unnamed;

public final class ParcelUtil extends ParcelWriter {
}
