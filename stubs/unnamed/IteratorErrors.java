// Stands in for the Kotlin standard library's iterator failure: next() past the end.
package unnamed;

import java.util.NoSuchElementException;

public final class IteratorErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
