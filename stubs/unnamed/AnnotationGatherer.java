// Stands in for the JSON mapper's collector of a member's annotations.
package unnamed;

import java.lang.annotation.Annotation;

public abstract class AnnotationGatherer {
    public abstract boolean containsAnnotation(Annotation annotation);

    public abstract AnnotationGatherer addAnnotation(Annotation annotation);

    public abstract JsonParseResult build();

    public abstract AnnotationLookup buildCompact();
}
