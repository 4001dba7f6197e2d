/*
 * Wraps a Class object as a JavaClassHolder and compares, hashes and prints by that class.
 */
package unnamed;

public final class ClassReference implements JavaClassHolder {
    public Class javaClass;

    public final boolean equals(Object other) {
        return other instanceof ClassReference && Objects2.areEqual(javaClass, ((ClassReference) other).javaClass);
    }

    public final int hashCode() {
        return javaClass.hashCode();
    }

    public final String toString () {
        // Appends a fixed note to the class's own text, e.g. "class java.lang.String (Kotlin
        // reflection is not available)".
        return javaClass.toString() + " (Kotlin reflection is not available)";
    }

    public final Class getJavaClass() {
        return javaClass;
    }
}
