// Base of FlagsBase (an unidentified library type of the first commit); no member is called.
package unnamed;

public abstract class ParcelableHolder {
}
