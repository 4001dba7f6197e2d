// Stands in for the JSON mapper's property (or root) name.
package unnamed;

public final class SchemaName {
    public final String simpleName;

    private SchemaName(String simpleName) {
        this.simpleName = simpleName;
    }

    public static SchemaName of(String simpleName) {
        return new SchemaName(simpleName == null ? "" : simpleName);
    }

    public boolean hasSimpleName() {
        return !simpleName.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SchemaName && ((SchemaName) o).simpleName.equals(simpleName);
    }

    @Override
    public int hashCode() {
        return simpleName.hashCode();
    }

    @Override
    public String toString() {
        return simpleName;
    }
}
