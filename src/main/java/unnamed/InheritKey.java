/*
 * Every InheritKey equals every other one, and hashCode is a constant computed from zo4.Inherit's
 * hash, which matches that equality.
 */
package unnamed;

public final class InheritKey {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InheritKey)) {
            return false;
        }
        zo4 policy = zo4.Inherit;
        return true;
    }

    @Override
    public final int hashCode() {
        return (zo4.Inherit.hashCode() * 31 + 1231) * 29791 + 1231;
    }
}
