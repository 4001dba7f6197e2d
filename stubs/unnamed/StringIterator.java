// Iterates the serial names of a generated descriptor's type parameters (source's children).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringIterator implements Iterator<String> {
    public final byte kind;
    public Object owner;
    public ChildDescriptors source;
    private int next;

    public StringIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return source != null && next < source.children().length;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return source.children()[next++].a().b();
    }
}
