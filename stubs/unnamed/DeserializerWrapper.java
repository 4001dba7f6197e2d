// Stands in for the JSON mapper's java.time reader that another is derived from: its type and formatter.
package unnamed;

import java.time.format.DateTimeFormatter;

public class DeserializerWrapper {
    public final Class<?> handledType;
    public final DateTimeFormatter formatter;

    public DeserializerWrapper(Class<?> handledType, DateTimeFormatter formatter) {
        this.handledType = handledType;
        this.formatter = formatter;
    }
}
