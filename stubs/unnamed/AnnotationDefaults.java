// Stands in for kotlin-reflect's Annotations default methods (internal): find an annotation by its class's name.
package unnamed;

import java.util.Objects;

public final class AnnotationDefaults {
    private AnnotationDefaults() {
    }

    public static AnnotationEntry findAnnotation(AnnotationSet annotations, QualifiedName name) {
        for (Object o : annotations) {
            QualifiedName entryName = ((AnnotationEntry) o).getFqName();
            if (entryName != null && Objects.equals(entryName.scope, name.scope) && Objects.equals(entryName.name, name.name)) {
                return (AnnotationEntry) o;
            }
        }
        return null;
    }

    public static boolean hasAnnotation(AnnotationSet annotations, QualifiedName name) {
        return findAnnotation(annotations, name) != null;
    }
}
