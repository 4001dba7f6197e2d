// Stands in for the serialization runtime's kind of a generated class descriptor.
package unnamed;

public final class Kind extends NodeKind {
    public static final Kind TYPE = new Kind("CLASS");

    private Kind(String name) {
        super(name);
    }
}
