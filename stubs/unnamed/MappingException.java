// Stands in for the JSON mapper's mapping exception: a failure to map JSON to a value.
package unnamed;

import java.io.IOException;

public class MappingException extends IOException {
    public MappingException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Wraps an I/O failure met while mapping. */
    public static MappingException wrap(IOException e) {
        return new MappingException(e.getMessage(), e);
    }
}
