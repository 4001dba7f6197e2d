// Stands in for kotlin-reflect's ClassDescriptor (internal): a class's supertypes, outer and nested classes, annotations.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptor {
    boolean isExpanded();

    List getSuperTypes();

    ScopedNode getOuterClass();

    Collection getNestedClasses();

    AnnotationList getAnnotations();
}
