// Stands in for the JSON mapper's base reader of map keys.
package unnamed;

public abstract class KeyDeserializerBase {
    public final int kind;
    public final Class<?> keyClass;
    public final Object deserializer;

    public KeyDeserializerBase(int kind, Class<?> keyClass, Object deserializer) {
        this.kind = kind;
        this.keyClass = keyClass;
        this.deserializer = deserializer;
    }

    public abstract Object deserialize(DecodeContext context, String key);
}
