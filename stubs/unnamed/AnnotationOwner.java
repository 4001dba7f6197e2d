// Stands in for kotlin-reflect's JavaAnnotationOwner (internal): an element whose annotations can be listed and looked up by name.
package unnamed;

import java.util.Collection;

public interface AnnotationOwner {
    Collection getAnnotations();

    AnnotationElement lookupAnnotation(QualifiedName name);
}
