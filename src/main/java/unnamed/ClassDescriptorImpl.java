/*
 * Class descriptor with fixed answers: never expanded, no supertypes or nested classes, a shared
 * outer-class constant and a shared annotation list. Only the name differs between instances, and
 * toString returns it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ClassDescriptorImpl implements ClassDescriptor {
    public ClassSource source;
    public String[] parameterNames;
    public String name;

    @Override
    public final boolean isExpanded() {
        return false;
    }

    @Override
    public final List getSuperTypes() {
        return EmptyCollections.EMPTY_LIST;
    }

    @Override
    public final ScopedNode getOuterClass() {
        return OuterClassHolder.OUTER_CLASS;
    }

    @Override
    public final Collection getNestedClasses() {
        return EmptyCollections.EMPTY_LIST;
    }

    @Override
    public final AnnotationList getAnnotations() {
        // The annotation list comes from a Kotlin Lazy, so it is built on first access and reused
        // afterwards.
        return (AnnotationsLazy) AnnotationsLazy.lazy.getValue();
    }

    @Override
    public final String toString() {
        // Returns null if name was never set.
        return this.name;
    }
}
