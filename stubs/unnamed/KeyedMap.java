// Stands in for the collection library's scatter map (androidx.collection.MutableScatterMap): the compiled code
// reads its table directly (metadata control bytes in groups of eight, keys, values, size) and the served class
// is final, so this is a small open-addressing map with the same table layout. A control byte is 0x80 for an
// empty slot, 0xFE for a removed one, 0xFF for the sentinel after the last slot, and the key hash's low 7 bits
// for a full one.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class KeyedMap {
    private static final long EMPTY = 0x8080808080808080L;
    private static final int DELETED = 0xFE;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int size;
    private int capacity;
    private int removed;

    public KeyedMap() {
        this(6);
    }

    public KeyedMap(int initialCapacity) {
        init(initialCapacity);
    }

    private void init(int entries) {
        int groups = Math.max(1, (entries * 8 / 7 + 8) / 8);
        capacity = groups * 8 - 1;
        metadata = new long[groups + 1];
        Arrays.fill(metadata, EMPTY);
        setControl(capacity, 0xFF);
        keys = new Object[capacity];
        values = new Object[capacity];
        size = 0;
        removed = 0;
    }

    private int control(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * 0xcc9e2d51;
        return h ^ (h << 16);
    }

    private int start(int hash) {
        return ((hash >>> 7) % capacity);
    }

    /** The slot holding [key], or -1. */
    public final int findKeyIndex(Object key) {
        int hash = hash(key);
        int slot = start(hash);
        for (int probes = 0; probes < capacity; probes++) {
            int c = control(slot);
            if (c == 0x80) {
                return -1;
            }
            if (c == (hash & 0x7F) && Objects.equals(keys[slot], key)) {
                return slot;
            }
            slot = slot + 1 == capacity ? 0 : slot + 1;
        }
        return -1;
    }

    /** The slot holding [key]; else a free slot is taken for it (marked full, counted) and returned complemented. */
    public final int findInsertIndex(Object key) {
        int found = findKeyIndex(key);
        if (found >= 0) {
            return found;
        }
        if ((size + removed + 1) * 8L > capacity * 7L) {
            rehash(Math.max(size + 1, 6) * 2);
        }
        int hash = hash(key);
        int slot = start(hash);
        while (control(slot) < 0x80) {
            slot = slot + 1 == capacity ? 0 : slot + 1;
        }
        if (control(slot) == DELETED) {
            removed--;
        }
        setControl(slot, hash & 0x7F);
        size++;
        return ~slot;
    }

    private void rehash(int entries) {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        long[] oldMetadata = metadata;
        init(entries);
        for (int slot = 0; slot < oldKeys.length; slot++) {
            if (((oldMetadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF) < 0x80) {
                put(oldKeys[slot], oldValues[slot]);
            }
        }
    }

    public final Object get(Object key) {
        int slot = findKeyIndex(key);
        return slot < 0 ? null : values[slot];
    }

    /** Sets [key] to [value]; gives the value it had. */
    public final Object put(Object key, Object value) {
        int slot = findInsertIndex(key);
        if (slot < 0) {
            slot = ~slot;
        }
        Object previous = values[slot];
        keys[slot] = key;
        values[slot] = value;
        return previous;
    }

    public final Object remove(Object key) {
        int slot = findKeyIndex(key);
        if (slot < 0) {
            return null;
        }
        Object previous = values[slot];
        setControl(slot, DELETED);
        keys[slot] = null;
        values[slot] = null;
        size--;
        removed++;
        return previous;
    }

    public final void putAll(KeyedMap other) {
        for (int slot = 0; slot < other.capacity; slot++) {
            if (other.control(slot) < 0x80) {
                put(other.keys[slot], other.values[slot]);
            }
        }
    }

    /** Its entries now, as a java.util.Map that later changes to this map don't reach. */
    public final Map snapshot() {
        LinkedHashMap copy = new LinkedHashMap();
        for (int slot = 0; slot < capacity; slot++) {
            if (control(slot) < 0x80) {
                copy.put(keys[slot], values[slot]);
            }
        }
        return copy;
    }
}
