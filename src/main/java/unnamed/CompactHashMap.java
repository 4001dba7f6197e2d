/*
 * A Map over the array-backed storage of ArrayMapBase, which keeps parallel arrays of hashes and
 * key/value slots. It adds bulk key operations, lazily created collection views, and a putAll that
 * grows capacity once before inserting.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CompactHashMap extends ArrayMapBase implements Map {
    public EntrySetView entrySetView;
    public KeySetView keySetView;
    public ValuesView valuesView;

    public CompactHashMap(int i) {
        super(i);
    }

    /**
     * Returns true for an empty collection, and false at the first key that is missing.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Set entrySet() {
        EntrySetView view = this.entrySetView;
        if (view == null) {
            // Unlike the other two views, this one is not published behind a store-store fence.
            view = new EntrySetView(this, (byte) 0);
            this.entrySetView = view;
        }
        return view;
    }

    @Override
    public final Set keySet() {
        KeySetView view = this.keySetView;
        if (view == null) {
            view = new KeySetView();
            view.map = this;
            // Makes the write to view.map visible before the view reference itself is published to
            // other threads.
            VarHandle.storeStoreFence();
            this.keySetView = view;
        }
        return view;
    }

    @Override
    public final void putAll(Map map) {
        int i = this.count;
        // Target capacity is current count plus incoming size. For example, count 3 plus 5
        // incoming entries grows hashes to 8 and keyValues to 16, since each entry takes a key
        // slot and a value slot.
        int size = map.size() + i;
        int i2 = this.count;
        int[] hashes = this.hashes;
        if (hashes.length < size) {
            this.hashes = Arrays.copyOf(hashes, size);
            this.keyValues = Arrays.copyOf(this.keyValues, size << 1);
        }
        // A change in count during the resize means the map was modified concurrently.
        if (this.count != i2) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Entries are still inserted one at a time, so duplicate keys overwrite rather than
            // grow the count.
            put(entry.getKey(), entry.getValue());
        }
    }

    public final boolean removeAllKeys(Collection collection) {
        int i = this.count;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        // True when at least one key was removed; absent keys leave count unchanged.
        return i != this.count;
    }

    @Override
    public final Collection values() {
        ValuesView view = this.valuesView;
        if (view == null) {
            view = new ValuesView();
            view.map = this;
            VarHandle.storeStoreFence();
            this.valuesView = view;
        }
        return view;
    }
}
