// Stands in for the JSON mapper's collected method: where it was found, the method, its annotations.
package unnamed;

import java.lang.reflect.Method;

public final class MethodEntry {
    public TypeInfo info;
    public Method method;
    public AnnotationGatherer annotations;

    public MethodEntry(TypeInfo info, Method method, AnnotationGatherer annotations) {
        this.info = info;
        this.method = method;
        this.annotations = annotations;
    }
}
