// Stands in for kotlinx.collections.immutable's PersistentVector (the trie vector past 32 elements) under the name
// SmallVector grows into: a persistent list that keeps its elements in one flat array (the root's leaves in order,
// then the tail) and copies it on each change; SmallVector's operation names and meanings (insertAt sets an element,
// replaceAt inserts one, filter drops the elements the predicate accepts).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PersistentVector extends z0 {
    private final Object[] elements;

    /** A vector of [size] elements: the trie [root] of depth [shift] (32-slot leaves at shift 0), then [tail]. */
    public PersistentVector(Object[] root, Object[] tail, int size, int shift) {
        elements = new Object[size];
        int fromRoot = flatten(root, shift, 0, size - tailCount(size));
        System.arraycopy(tail, 0, elements, fromRoot, size - fromRoot);
    }

    private PersistentVector(Object[] elements) {
        this.elements = elements;
    }

    private static int tailCount(int size) {
        return size == 0 ? 0 : ((size - 1) & 31) + 1;
    }

    private int flatten(Object[] node, int shift, int at, int limit) {
        if (node == null) return at;
        if (shift == 0) {
            int count = Math.min(node.length, limit - at);
            System.arraycopy(node, 0, elements, at, count);
            return at + count;
        }
        for (Object child : node) {
            if (at >= limit) break;
            at = flatten((Object[]) child, shift - 5, at, limit);
        }
        return at;
    }

    /** The persistent list of [items]: a SmallVector up to 32 elements, else a PersistentVector. */
    static z0 of(List items) {
        Object[] array = items.toArray();
        if (array.length == 0) return SmallVector.EMPTY;
        return array.length <= 32 ? new SmallVector(array) : new PersistentVector(array);
    }

    private ArrayList copy() {
        ArrayList list = new ArrayList(elements.length + 1);
        for (Object element : elements) list.add(element);
        return list;
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public Object get(int index) {
        CompositionLocals.checkElementIndex(index, elements.length);
        return elements[index];
    }

    @Override
    public ImmutableList insertAt(int index, Object element) {
        CompositionLocals.checkElementIndex(index, elements.length);
        Object[] copy = elements.clone();
        copy[index] = element;
        return new PersistentVector(copy);
    }

    @Override
    public ImmutableList replaceAt(int index, Object element) {
        CompositionLocals.checkPositionIndex(index, elements.length);
        ArrayList list = copy();
        list.add(index, element);
        return of(list);
    }

    @Override
    public ImmutableList removeAt(int index) {
        CompositionLocals.checkElementIndex(index, elements.length);
        ArrayList list = copy();
        list.remove(index);
        return of(list);
    }

    @Override
    public ImmutableList withAdded(Object element) {
        ArrayList list = copy();
        list.add(element);
        return of(list);
    }

    @Override
    public ImmutableList filter(ElementPredicate predicate) {
        ArrayList list = new ArrayList();
        for (Object element : elements) if (!((Boolean) predicate.invoke(element))) list.add(element);
        return list.size() == elements.length ? this : of(list);
    }

    @Override
    public PersistentVectorBuilder toBuilder() {
        return new PersistentVectorBuilder(this, null, null, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        CompositionLocals.checkPositionIndex(index, elements.length);
        VectorIterator iterator = new VectorIterator(index, elements.length, (byte) 0);
        iterator.array = elements;
        return iterator;
    }
}
