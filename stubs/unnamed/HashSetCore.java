// Stands in for androidx.collection's MutableScatterSet under the name OpenHashSet (its MutableSet wrapper) gives it:
// it hands on to the served MutableScatterSet and keeps that set's open-addressing table in view (metadata, elements,
// capacity, size), refreshed after each change, since OpenHashSet's removeAll probes the table itself.
package unnamed;

import androidx.collection.MutableScatterSet;
import java.util.Collection;

public final class HashSetCore {
    private final MutableScatterSet<Object> set;
    public long[] metadata;
    public Object[] elements;
    public int capacity;
    public int size;

    public HashSetCore(int initialCapacity) {
        set = new MutableScatterSet<>(initialCapacity);
        sync();
    }

    private void sync() {
        metadata = set.metadata;
        elements = set.elements;
        capacity = set._capacity;
        size = set._size;
    }

    public boolean add(Object element) {
        boolean added = set.add(element);
        sync();
        return added;
    }

    public void plusAssign(Object element) {
        set.plusAssign(element);
        sync();
    }

    public boolean remove(Object element) {
        boolean removed = set.remove(element);
        sync();
        return removed;
    }

    /** Removes the element in table slot [slot]. */
    public void removeAt(int slot) {
        set.removeElementAt(slot);
        sync();
    }

    public boolean retainAll(Collection elements) {
        boolean changed = set.retainAll(elements);
        sync();
        return changed;
    }

    public void clear() {
        set.clear();
        sync();
    }

    public boolean contains(Object element) {
        return set.contains(element);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HashSetCore && set.equals(((HashSetCore) other).set);
    }

    @Override
    public int hashCode() {
        return set.hashCode();
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
