// Stands in for the JSON mapper's base of member collectors: the settings (config) and the
// annotation sets it builds.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.HashMap;

public abstract class IntrospectorBase {
    public final Object config;

    public IntrospectorBase(Object config) {
        this.config = config;
    }

    public AnnotationGatherer toAnnotationSet(Annotation[] annotations) {
        return combineAnnotations(null, annotations);
    }

    /** A new set with the annotations of existing (if any) and those given, the first of a type kept. */
    public AnnotationGatherer combineAnnotations(AnnotationGatherer existing, Annotation[] annotations) {
        AnnotationMap set = new AnnotationMap();
        set.annotations = new HashMap();
        if (existing instanceof AnnotationMap && ((AnnotationMap) existing).annotations != null) {
            set.annotations.putAll(((AnnotationMap) existing).annotations);
        }
        for (Annotation annotation : annotations) {
            if (!set.containsAnnotation(annotation)) {
                set.addAnnotation(annotation);
            }
        }
        return set;
    }
}
