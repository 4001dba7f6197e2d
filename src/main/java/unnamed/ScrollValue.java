/*
 * A mutable wrapper around a long, compared, hashed and printed by that value only. Changing bits
 * while an instance is a hash key changes its hash.
 */
package unnamed;

public final class ScrollValue {

    public long bits;

    @Override
    public final boolean equals(Object other) {
        long b = this.bits;
        return other instanceof ScrollValue && b == ((ScrollValue) other).bits;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(bits);
    }

    @Override
    public final String toString() {
        return "ScrollValue(bits=" + bits + ")";
    }
}
