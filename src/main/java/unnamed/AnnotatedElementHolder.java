/*
 * An annotation owner around a qualified name that never holds annotations: lookup always returns
 * null and the annotation list is always the shared empty list. Identity comes from the name
 * alone.
 */
package unnamed;

import java.util.Collection;

public final class AnnotatedElementHolder extends ReflectElement implements AnnotationOwner {
    public QualifiedName element;

    @Override
    public final AnnotationElement lookupAnnotation(QualifiedName key) {
        // A null key throws NullPointerException here, before null is returned.
        key.getClass();
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof AnnotatedElementHolder && Objects2.equal(element, ((AnnotatedElementHolder) o).element);
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyCollections.LIST;
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(AnnotatedElementHolder.class.getName()).append(": ").append(element).toString();
    }
}
