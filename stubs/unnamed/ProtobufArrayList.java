// Stands in for the protocol-buffer lite runtime's ProtobufArrayList (not served here) under the name StringsMessage
// uses: an array-backed list ([array], [size]) that is mutable only once copied (EMPTY is the shared immutable one);
// grow(capacity) is mutableCopyWithCapacity.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtobufArrayList extends AbstractList<Object> implements ProtobufList, RandomAccess {
    public static final ProtobufArrayList EMPTY = new ProtobufArrayList(new Object[0], 0, false);

    public Object[] array;
    public int size;
    public boolean isMutable;

    public ProtobufArrayList(Object[] array, int size, boolean isMutable) {
        this.array = array;
        this.size = size;
        this.isMutable = isMutable;
    }

    /** A mutable copy with room for [capacity] elements. */
    public ProtobufList grow(int capacity) {
        if (capacity < size) throw new IllegalArgumentException("capacity " + capacity + " < size " + size);
        return new ProtobufArrayList(Arrays.copyOf(array, capacity), size, true);
    }

    private void ensureMutable() {
        if (!isMutable) throw new UnsupportedOperationException();
    }

    @Override
    public Object get(int index) {
        CompositionLocals.checkElementIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        CompositionLocals.checkElementIndex(index, size);
        Object previous = array[index];
        array[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        CompositionLocals.checkPositionIndex(index, size);
        if (size == array.length) array = Arrays.copyOf(array, Math.max(size * 3 / 2 + 1, 10));
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        CompositionLocals.checkElementIndex(index, size);
        Object removed = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        array[--size] = null;
        modCount++;
        return removed;
    }
}
