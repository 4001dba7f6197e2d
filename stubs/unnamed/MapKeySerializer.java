// The serializer of a JSON object's keys (strings), as the object's descriptor needs it.
package unnamed;

public final class MapKeySerializer implements ElementSerializer {
    public static final MapKeySerializer INSTANCE = new MapKeySerializer();
    private static final a04 DESCRIPTOR = new a04("kotlin.String", yz3.STRING);

    @Override
    public TreeNode descriptor() {
        return DESCRIPTOR;
    }
}
