// Stands in for the JSON mapper's deserialization context as the scalar readers use it.
package unnamed;

public abstract class DeserContext {
    /** Reports input that can't be read as the target type; always throws. */
    public Object reportInputMismatch(Class<?> type, String message) {
        throw new IllegalArgumentException("Cannot deserialize value of type `" + type.getName() + "`: " + message);
    }
}
