// Stands in for the serialization runtime's structure kinds.
package unnamed;

public final class NodeKinds {
    public static final NodeKind CLASS = new NodeKind("CLASS") {};
    public static final NodeKind OBJECT = new NodeKind("OBJECT") {};
    public static final NodeKind MAP = new NodeKind("MAP") {};
    public static final NodeKind SEALED = new NodeKind("SEALED") {};
    public static final NodeKind ENUM = new NodeKind("ENUM") {};
    public static final NodeKind LIST = new NodeKind("LIST") {};

    private NodeKinds() {
    }
}
