// Stands in for the JSON mapper's deserialization context as the date/time readers use it.
package unnamed;

import java.io.IOException;

public abstract class DeserializeContext {
    /** Reports a string that can't be read as the given type; always throws. */
    public Object reportInvalidValue(Class<?> type, String value, String format, Object... args) throws IOException {
        throw new MappingException("Cannot deserialize value of type `" + type.getName() + "` from String \""
                + value + "\": " + String.format(format, args), null);
    }
}
