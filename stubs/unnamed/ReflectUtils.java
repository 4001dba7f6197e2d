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

    /** The raw class of a type (a class, or the raw type of a parameterized one; Object for any other). */
    public static Class<?> rawClass(java.lang.reflect.Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof java.lang.reflect.ParameterizedType) return rawClass(((java.lang.reflect.ParameterizedType) type).getRawType());
        if (type instanceof java.lang.reflect.GenericArrayType) {
            return java.lang.reflect.Array.newInstance(rawClass(((java.lang.reflect.GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        return Object.class;
    }

    /** The serializer a class declares: the result of its static no-argument serializer() method, or null when it has none. */
    public static DeserializationStrategy findInterface(java.lang.reflect.Type type) {
        try {
            Method method = rawClass(type).getMethod("serializer");
            if (java.lang.reflect.Modifier.isStatic(method.getModifiers()) && DeserializationStrategy.class.isAssignableFrom(method.getReturnType())) {
                return (DeserializationStrategy) method.invoke(null);
            }
        } catch (ReflectiveOperationException e) {
            // no serializer() method: none declared
        }
        return null;
    }
}
