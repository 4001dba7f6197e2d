/*
 * Iterates an owner's entries in two phases. It first reads the Map.Entry items held in the
 * owner's m list by position. After that it reads the owner's n map through an entry-set iterator
 * that is created lazily and then reused. remove deletes from whichever source produced the last
 * element, and it is allowed once per next call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public int index;
    public boolean nextCalled;
    public Iterator iterator;
    public iz4 owner;

    public final Iterator entriesIterator() {
        Iterator it = this.iterator;
        if (it == null) {
            it = this.owner.n.entrySet().iterator();
            this.iterator = it;
        }
        return it;
    }

    @Override
    public final boolean hasNext() {
        boolean z;
        // hasNext is true while a list position remains after index. Otherwise it defers to the
        // map iterator.
        if (this.index + 1 < this.owner.m.size()) {
            z = true;
        } else {
            z = false;
        }
        return z || entriesIterator().hasNext();
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        // index is advanced before it is read, so it always holds the position of the element just
        // returned.
        int i = this.index + 1;
        this.index = i;
        return i < this.owner.m.size() ? (Map.Entry) this.owner.m.get(this.index) : (Map.Entry) entriesIterator().next();
    }

    @Override
    public final void remove() {
        if (this.nextCalled) {
            this.nextCalled = false;
            iz4 owner = this.owner;
            int i = iz4.q;
            owner.b();
            if (this.index < owner.m.size()) {
                int current = this.index;
                // index moves back one, so the following next call reads position current again
                // after h removes that element.
                this.index = current - 1;
                owner.h(current);
            } else {
                entriesIterator().remove();
            }
        } else {
            c.r("remove() was called before next()");
        }
    }
}
