// Stands in for the serialization runtime's kind of a descriptor (class, object, map, list, primitive...).
package unnamed;

public class NodeKind {
    public final String name;

    protected NodeKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
