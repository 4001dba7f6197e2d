/*
 * Walks the non-null entries of a SlotArray's slots array in index order, and cannot remove them.
 * hasNext and next share a one-element lookahead: advance scans forward past null slots, stores
 * the element it finds in current and sets state, and next hands that element out and resets state
 * to 0 so the following call scans again. advance always looks at index + 1 first, so index must
 * start one below the first slot to examine.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator implements Iterator<Object>, KMappedMarker {

    public Object current;
    public int index;
    public byte state;
    public SlotArray source;

    public final boolean advance() {
        // State 3 marks a scan in progress; hasNext treats any state other than 0, 1 or 2 as
        // failed.
        this.state = 3;
        while (true) {
            int nextIndex = this.index + 1;
            this.index = nextIndex;
            Object[] slots = this.source.slots;
            // Stops at the first non-null slot or past the end; e.g. slots [a, null, b] with index
            // 0 skips slot 1 and stops at slot 2.
            if (nextIndex >= slots.length || slots[nextIndex] != null) {
                break;
            }
        }
        int nextIndex2 = this.index;
        Object[] slots2 = this.source.slots;
        // Running off the end sets state 2, so later hasNext calls return false without scanning
        // again.
        if (nextIndex2 >= slots2.length) {
            this.state = 2;
            return false;
        }
        Object nextItem = slots2[nextIndex2];
        this.current = nextItem;
        this.state = 1;
        return true;
    }

    public final boolean hasNext() {
        byte b = this.state;
        if (b == 0) {
            return advance();
        }
        boolean hasElement = true;
        if (b != 1) {
            if (b == 2) {
                return false;
            }
            Check.fail("hasNext called when the iterator is in the FAILED state.");
            hasElement = false;
        }
        return hasElement;
    }

    public final Object next() {
        byte b = this.state;
        if (b == 1) {
            this.state = 0;
            return this.current;
        }
        // With no element ready, next scans by itself, so calling next without hasNext still
        // works; an exhausted iterator reports no such element.
        if (b == 2 || !advance()) {
            IteratorErrors.noSuchElement();
            return null;
        }
        this.state = 0;
        return this.current;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
