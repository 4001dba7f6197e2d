/*
 * Annotation set backed by a list held in a CachedValue built from the given storage and factory.
 * Emptiness checks and iteration read that list directly. Name lookups go through
 * AnnotationDefaults, which receives this object and so works on the same cached list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class AnnotatedList implements AnnotationSet {
    public static final PropertyHandle[] PROPERTIES = {ReflectionAccess.factory.property(new PropertyRefImpl(ReflectionAccess.factory.classRef(AnnotatedList.class), "annotations", "getAnnotations()Ljava/util/List;"))};
    public final CachedValue annotationsCache;

    public AnnotatedList(ValueStorage storage, ValueFactory compute) {
        // Fails fast with a NullPointerException on null storage, and the cast below also requires
        // a LockingValueStorage.
        storage.getClass();
        this.annotationsCache = new CachedValue((LockingValueStorage) storage, compute);
    }

    @Override
    public final boolean contains(QualifiedName name) {
        return AnnotationDefaults.hasAnnotation(this, name);
    }

    @Override
    public boolean isEmpty() {
        PROPERTIES[0].getClass();
        return ((List) this.annotationsCache.get()).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        PROPERTIES[0].getClass();
        return ((List) this.annotationsCache.get()).iterator();
    }

    @Override
    public final AnnotationEntry filter(QualifiedName name) {
        return AnnotationDefaults.findAnnotation(this, name);
    }
}
