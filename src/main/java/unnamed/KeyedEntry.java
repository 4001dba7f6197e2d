/*
 * An entry identified only by its RectF2 key: equals and hashCode defer to the key, so two entries
 * with equal keys are interchangeable as map keys or set members, and a null key fails in both
 * methods.
 */
package unnamed;

public final class KeyedEntry extends BaseEntry {

    public final RectF2 key;

    public KeyedEntry(RectF2 key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyedEntry)) return false;
        return key.equals(((KeyedEntry) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public final RectF2 getKey() {
        return this.key;
    }
}
