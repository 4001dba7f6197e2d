// Stands in for the JSON library's map key of a class (equal when the class is the same).
package unnamed;

public final class ClassKey {
    public final Class<?> cls;

    public ClassKey(Class<?> cls) {
        this.cls = cls;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassKey && ((ClassKey) o).cls == cls;
    }

    @Override
    public int hashCode() {
        return cls.getName().hashCode();
    }

    @Override
    public String toString() {
        return cls.getName();
    }
}
