// Reflection steps of the JSON mapper's class introspection.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

public final class ReflectUtils {
    public static final Annotation[] EMPTY_ANNOTATIONS = new Annotation[0];

    private ReflectUtils() {
    }

    public static Method[] methodsOf(Class<?> cls) {
        return cls.getDeclaredMethods();
    }

    /**
     * Adds type and its supertypes (superclasses, then interfaces) to result, stopping at endBefore
     * and at Object.
     */
    public static void collectSupertypes(Class<?> type, Class<?> endBefore, List result) {
        if (type == null || type == endBefore || type == Object.class || result.contains(type)) {
            return;
        }
        result.add(type);
        for (Class<?> in : type.getInterfaces()) {
            collectSupertypes(in, endBefore, result);
        }
        collectSupertypes(type.getSuperclass(), endBefore, result);
    }
}
