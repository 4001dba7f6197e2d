// Stands in for the serialization runtime's primitive kinds (b: BOOLEAN).
package unnamed;

public final class yz3 extends NodeKind {
    public static final yz3 b = new yz3("BOOLEAN");
    public static final yz3 STRING = new yz3("STRING");
    public static final yz3 LONG = new yz3("LONG");
    public static final yz3 SHORT = new yz3("SHORT");

    private yz3(String name) {
        super(name);
    }
}
