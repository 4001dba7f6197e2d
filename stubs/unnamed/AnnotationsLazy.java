// Stands in for kotlin-reflect's Annotations.EMPTY (internal): the shared empty annotation list, made on first use.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class AnnotationsLazy implements Annotations {
    public static final kotlin.Lazy<AnnotationsLazy> lazy = kotlin.LazyKt.lazy(AnnotationsLazy::new);

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
