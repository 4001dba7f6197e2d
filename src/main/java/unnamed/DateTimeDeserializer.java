/*
 * Base for parsers that turn strings into date/time values. It maps the empty string to null and
 * sends every other string to the subclass. It also provides a helper that reports a
 * DateTimeException as a mapping error with the original exception attached as the cause.
 */
package unnamed;

import java.io.IOException;
import java.time.DateTimeException;

public abstract class DateTimeDeserializer extends ValueParser {

    public DateTimeDeserializer() {
        super(0);
    }

    public static void throwDeserializeError(DeserializeContext context, Class valueClass, DateTimeException e, String value) {
        try {
            try {
                // Never taken; only makes the checked exception catchable below
                if (false) {
                    throw (MappingException) null;
                }
                // Delegates reporting to the context with a message holding the target class name,
                // the exception class and its message.
                context.reportInvalidValue(valueClass, value, "Failed to deserialize %s: (%s) %s", valueClass.getName(), e.getClass().getName(), e.getMessage());
                throw null;
            } catch (MappingException mappingException) {
                // Attaches the date/time failure as the cause of a MappingException before
                // rethrowing it.
                mappingException.initCause(e);
                throw mappingException;
            } catch (IOException ioException) {
                // The cause is set only when none is present, because Throwable.initCause rejects
                // a second cause.
                if (ioException.getCause() == null) {
                    ioException.initCause(e);
                }
                throw MappingException.wrap(ioException);
            }
        } catch (Throwable thrown) {
            // Rethrows anything from the block unchanged while the method signature declares no
            // checked exception.
            throw sneakyThrow(thrown);
        }
    }

    public abstract Object deserializeValue(DeserializeContext context, String value);

    @Override
    public final Object parse(DeserializeContext context, String value) {
        // Only the exact empty string maps to null; whitespace still goes to deserializeValue.
        if ("".equals(value)) {
            return null;
        }
        return deserializeValue(context, value);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
