// Stands in for a library map's entry iterator (an obfuscated type of the first commit) whose
// field n tells whether an entry is left; EntryIterator hands on to it.
package unnamed;

import java.util.Iterator;

public abstract class du3 implements Iterator {
    public boolean n;

    @Override
    public boolean hasNext() {
        return n;
    }
}
