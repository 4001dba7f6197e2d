// Stands in for the JSON mapper's description of a class: the class whose annotations are read.
package unnamed;

public final class ClassDescription {
    public final Class<?> annotatedClass;

    public ClassDescription(Class<?> annotatedClass) {
        this.annotatedClass = annotatedClass;
    }
}
