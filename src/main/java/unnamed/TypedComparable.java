/*
 * Base for kinds identified by their exact class and a Class value.
 */
package unnamed;

public abstract class TypedComparable extends KindBase {
    public final Class type;

    public TypedComparable(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean isSameKind(KindBase other) {
        // Subclasses never match each other, and the Class values must be the same object.
        return other.getClass() == this.getClass() && ((TypedComparable) other).type == this.type;
    }
}
