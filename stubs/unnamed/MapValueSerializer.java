// The serializer of a JSON object's values (any JSON element), as the object's descriptor needs it.
package unnamed;

public final class MapValueSerializer implements ElementSerializer {
    public static final MapValueSerializer INSTANCE = new MapValueSerializer();
    private static final a04 DESCRIPTOR = new a04("kotlinx.serialization.json.JsonElement", NodeKinds.SEALED);

    @Override
    public TreeNode descriptor() {
        return DESCRIPTOR;
    }
}
