// Stands in for an entry of the toString helper (a named value linked after the helper's tail) under the name ErrorResponse gives it.
package unnamed;

public final class HelperEntry extends ToStringHelper {
    public final byte kind;

    public HelperEntry(byte kind) {
        this.kind = kind;
    }
}
