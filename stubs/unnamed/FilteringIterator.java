// Stands in for kotlin's FilteringSequence iterator (internal): the items of another iterator that are not null.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator {
    private final Iterator source;
    private Object next;
    private boolean ready;

    public FilteringIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            next = source.next();
            ready = next != null;
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        ready = false;
        return next;
    }
}
