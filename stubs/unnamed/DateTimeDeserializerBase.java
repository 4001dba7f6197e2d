// Stands in for the JSON mapper's base reader of java.time values with a formatter: l the handled
// type, p the formatter (null for the type's default form).
package unnamed;

import java.time.DateTimeException;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

public abstract class DateTimeDeserializerBase {
    public final Class<?> l;
    public final DateTimeFormatter p;
    public final Boolean lenient;

    public DateTimeDeserializerBase(Class<?> handledType, DateTimeFormatter formatter) {
        this.l = handledType;
        this.p = formatter;
        this.lenient = null;
    }

    public DateTimeDeserializerBase(DateTimeDeserializerBase base, Boolean lenient) {
        this.l = base.l;
        this.p = base.p;
        this.lenient = lenient;
    }

    public DateTimeDeserializerBase(DeserializerWrapper base, Boolean lenient) {
        this.l = base.handledType;
        this.p = base.formatter;
        this.lenient = lenient;
    }

    public abstract Object e(TokenSource parser, DeserializationContextLike context);

    /** Blank text: null when lenient (the default); otherwise a failure. */
    public Object o0(TokenSource parser, DeserializationContextLike context, String text) {
        if (Boolean.FALSE.equals(lenient)) {
            throw new IllegalArgumentException("Cannot coerce empty String (\"\") to " + l.getName() + " (leniency disabled)");
        }
        return null;
    }

    /** Reports text that java.time can't read; always throws. */
    public Object p0(DeserializationContextLike context, DateTimeException e, String text) {
        throw new IllegalArgumentException("Failed to deserialize " + l.getName() + ": (" + e.getClass().getName() + ") "
                + e.getMessage(), e);
    }

    /** Reports an array that goes on after its value; always throws. */
    public Object l0(DeserializationContextLike context) {
        throw new IllegalArgumentException("Expected array to end for " + l.getName());
    }

    /** Reports a wrong token where the named part was expected; always throws. */
    public Object s0(DeserializationContextLike context, wf2 expected, String part) {
        throw new IllegalArgumentException("Expected " + expected + " for '" + part + "' of " + l.getName());
    }

    /** Reports a token that is none of the expected ones; always throws. */
    public Object r0(DeserializationContextLike context, TokenSource parser, wf2... expected) {
        throw new IllegalArgumentException("Unexpected token (" + parser.currentToken() + "), expected one of "
                + Arrays.toString(expected) + " for " + l.getName() + " value");
    }
}
