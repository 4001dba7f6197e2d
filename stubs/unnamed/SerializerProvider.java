// Stands in for the JSON mapper's serializer provider as the serializer base calls it.
package unnamed;

public abstract class SerializerProvider {
    /** Reports a type that its serializer can't handle; always throws. */
    public Object reportMappingError(Class<?> type, String message) {
        throw new IllegalArgumentException(message + " [" + type.getName() + "]");
    }
}
