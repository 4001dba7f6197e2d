// Stands in for kotlin's EmptyList under the names its callers use: one empty, read-only list.
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyCollections extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyCollections INSTANCE = new EmptyCollections();
    public static final EmptyCollections LIST = INSTANCE;
    public static final EmptyCollections list = INSTANCE;
    public static final EmptyCollections EMPTY = INSTANCE;
    public static final EmptyCollections EMPTY_LIST = INSTANCE;

    private EmptyCollections() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
