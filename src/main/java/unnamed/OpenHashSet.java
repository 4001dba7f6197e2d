/*
 * Adapts a HashSetCore to the Java Set interface. Reads such as contains, size, equals and
 * toString go to map, while add, remove, clear and retainAll go to mutableMap. addAll and
 * removeAll report a change by comparing mutableMap's size before and after. removeAll probes the
 * table directly rather than calling remove for each element, and the iterator is built from a
 * block over this set.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableSet;

public final class OpenHashSet implements KMutableSet, Set, KMutableCollection {
    public HashSetCore map;
    public HashSetCore mutableMap;


    @Override
    public final boolean add(Object element) {
        return this.mutableMap.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        HashSetCore map = this.mutableMap;
        // The result is true only if the size changed, so an empty argument, or one holding only
        // existing elements, returns false.
        int startSize = map.size;
        Iterator iterator = ((Iterable) elements).iterator();
        while (iterator.hasNext()) {
            map.plusAssign(iterator.next());
        }
        return startSize != map.size;
    }

    @Override
    public final void clear() {
        this.mutableMap.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            if (!this.map.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality requires the exact class OpenHashSet and equal maps, so another Set type
        // holding the same elements is not equal.
        return (other != null && OpenHashSet.class == other.getClass()) && this.map.equals(((OpenHashSet) other).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.size == 0;
    }

    @Override
    public final Iterator iterator() {
        SetIterator iterator = new SetIterator((byte) 1);
        iterator.owner = this;
        iterator.lastIndex = -1;
        iterator.source = IteratorBuilders.fromBlock(new SetIteratorBlock(this, iterator, null));
        // The fence orders the iterator's field stores before it is handed to the caller.
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public final boolean remove(Object element) {
        return this.mutableMap.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        HashSetCore map = this.mutableMap;
        int startSize = map.size;
        Iterator iterator = ((Iterable) elements).iterator();
        // Open-addressing lookup: probes groups of eight slots for each element and removes it when found.
        outer:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // The element hash, 0 for null, is multiplied and XORed with itself shifted left 16.
            // The low 7 bits become the tag compared against metadata bytes, and the remaining
            // bits pick the starting slot.
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int mixed = hash ^ (hash << 16);
            int tag = mixed & 0x7f;
            int capacity = map.capacity;
            // Masking with capacity gives the start index. For example, capacity 15 with mixed >>>
            // 7 equal to 37 gives index 5.
            int index = (mixed >>> 7) & capacity;
            while (true) {
                long[] metadata = map.metadata;
                int word = index >> 3;
                int shift = (index & 7) << 3;
                // Eight metadata bytes starting at index are read, spanning two longs when index
                // is not a multiple of 8. The final mask zeroes the second word's share when shift
                // is 0, because a 64-bit shift in Java shifts by 0.
                long group = (metadata[word] >>> shift) | ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63));
                // Each byte of cmp is zero where its metadata byte equals the tag. The
                // subtract-and-mask step then sets the high bit of those bytes, giving one
                // candidate per set bit.
                long cmp = (tag * 72340172838076673L) ^ group;
                long matches = (cmp - 72340172838076673L) & ~cmp & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (matches != 0L) {
                        // Candidates are tried lowest first. Trailing zeros divided by 8 give the
                        // byte offset, so 23 trailing zeros give offset 2 and slot index + 2,
                        // wrapped by capacity. A non-equal candidate is cleared with matches &
                        // (matches - 1).
                        slot = ((Long.numberOfTrailingZeros(matches) >> 3) + index) & capacity;
                        if (!Objects2.areEqual(map.elements[slot], element)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // With no candidates left, probing moves on if no byte passes the test on
                        // group & (~group << 6). The step grows by 8 each round, so index advances
                        // by 8, then 16, then 24. Otherwise the element is treated as absent and
                        // slot stays -1.
                        if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            index = (index + probeOffset) & capacity;
                            break;
                        }
                        slot = -1;
                    }
                    if (slot >= 0) {
                        map.removeAt(slot);
                    }
                    // Whether the element was removed or not found, the loop moves on to the next
                    // element of the argument.
                    continue outer;
                }
            }
        }
        // True only if at least one element was actually removed.
        return startSize != map.size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.mutableMap.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] objectArr) {
        return CommonUtils.copyToArray(this, objectArr);
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Object[] toArray() {
        return CommonUtils.toArray(this);
    }
}
