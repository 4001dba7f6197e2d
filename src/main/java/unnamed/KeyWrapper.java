/*
 * Gives a KeyValue wrapper equality by key and a hash of the key's hash times 31.
 */
package unnamed;

public final class KeyWrapper implements Keyed {
    public KeyValue key;

    @Override
    public final boolean equals(Object otherKey) {
        return otherKey instanceof KeyWrapper && key.equals(((KeyWrapper) otherKey).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 0x1f;
    }
}
