/*
 * Hands out the shared ModelSerializer instance as an ml2 serializer.
 */
package unnamed;

public final class SerializerCompanion {
    public final ml2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
