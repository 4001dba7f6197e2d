// Stands in for the serialization runtime's serializer of a singleton: an empty structure, read back as the instance.
package unnamed;

public final class ObjectSerializer implements DeserializationStrategy {
    public final Object instance;
    public final a04 descriptor;

    public ObjectSerializer(Object instance, String serialName) {
        this.instance = instance;
        this.descriptor = new a04(serialName, NodeKinds.OBJECT);
    }

    @Override
    public TreeNode descriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        int index = structure.decodeElementIndex(descriptor);
        if (index != CompositeDecoder.DECODE_DONE) {
            throw new IllegalArgumentException("Unexpected index " + index + " in " + descriptor.name);
        }
        structure.endStructure(descriptor);
        return instance;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
