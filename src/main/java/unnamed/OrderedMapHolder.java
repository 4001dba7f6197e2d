/*
 * Wraps a LinkedHashMap and delegates equality and hashing to it, so two holders match when their
 * maps do.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder {
    public LinkedHashMap map;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof OrderedMapHolder) && Objects2.equal(((OrderedMapHolder) obj).map, this.map);
    }

    @Override
    public final int hashCode() {
        // Reads map directly, so map must be set before the holder is hashed.
        return this.map.hashCode();
    }
}
