// Stands in for the JSON mapper's annotation set of exactly two annotations.
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationPair implements AnnotationLookup {
    public Class firstType;
    public Annotation firstAnnotation;
    public Class secondType;
    public Annotation secondAnnotation;
}
