/*
 * A key compared only by its int value, which hashes to value * 31; for example, 3 hashes to 93.
 */
package unnamed;

public final class IndexKey extends iq2 {
    public int value;

    @Override
    public final boolean equals(Object other) {
        return other instanceof IndexKey && ((IndexKey) other).value == value;
    }

    @Override
    public final int hashCode() {
        return value * 31;
    }
}
