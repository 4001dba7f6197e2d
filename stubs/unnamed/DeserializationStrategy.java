// Stands in for the serialization runtime's serializer: its descriptor, read and write.
package unnamed;

public interface DeserializationStrategy {
    TreeNode descriptor();

    default TreeNode getDescriptor() {
        return descriptor();
    }

    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object value);
}
