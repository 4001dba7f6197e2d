// Stands in for the JSON mapper's base reader of java.time values with a formatter: l the handled
// type, p the formatter it was made with (null for the type's default form).
package unnamed;

import java.time.DateTimeException;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

public abstract class DateTimeDeserializerBase extends TimeDeserializerBase {
    public final Class<?> l;
    public final DateTimeFormatter p;
    public DateTimeFormatter formatter;

    public DateTimeDeserializerBase(Class<?> handledType) {
        this(handledType, null);
    }

    public DateTimeDeserializerBase(Class<?> handledType, DateTimeFormatter formatter) {
        super(handledType);
        this.l = handledType;
        this.p = formatter;
        this.formatter = formatter;
    }

    public DateTimeDeserializerBase(TimeDeserializerBase base, Boolean lenient) {
        super(base, lenient);
        this.l = base.handledType;
        this.p = base instanceof DateTimeDeserializerBase ? ((DateTimeDeserializerBase) base).formatter : null;
        this.formatter = this.p;
    }

    public DateTimeDeserializerBase(DateTimeDeserializerBase base, Boolean lenient) {
        this((TimeDeserializerBase) base, lenient);
    }

    public DateTimeDeserializerBase(DeserializerWrapper base, Boolean lenient) {
        super(base.handledType);
        this.lenient = lenient;
        this.l = base.handledType;
        this.p = base.formatter;
        this.formatter = base.formatter;
    }

    /** Reads a value; a reader overrides this or deserialize, and each hands on to the other. */
    public Object e(TokenSource parser, DeserializationContextLike context) {
        return deserialize(parser, context);
    }

    public Object deserialize(TokenSource parser, DecodingContext context) {
        return e(parser, context instanceof DeserializationContextLike ? (DeserializationContextLike) context
                : new DeserializationContextLike());
    }

    /** The reader for a property's format: its pattern and leniency, when it sets them. */
    public DateTimeDeserializerBase withPropertyFormat(DecodingContext context, PropertyInfo property, FormatValue format) {
        DateTimeDeserializerBase reader = this;
        if (format.pattern != null && !format.pattern.isEmpty()) {
            reader = reader.withDateFormat(DateTimeFormatter.ofPattern(format.pattern));
        }
        if (format.lenient != null) {
            reader = reader.withLeniency(format.lenient);
        }
        return reader;
    }

    /** A reader with another formatter; readers that can't change theirs keep this one. */
    public DateTimeDeserializerBase withDateFormat(DateTimeFormatter formatter) {
        return this;
    }

    public DateTimeDeserializerBase withLeniency(Boolean lenient) {
        return this;
    }

    // Problem reports under the names the MonthDay reader calls them by; each throws.

    /** Blank text: null when lenient (the default); otherwise a failure. */
    public Object o0(TokenSource parser, DeserializationContextLike context, String text) {
        return handleEmptyString(parser, context, text);
    }

    public Object p0(DeserializationContextLike context, DateTimeException e, String text) {
        return handleDateTimeException(context, e, text);
    }

    public Object l0(DeserializationContextLike context) {
        throw new IllegalArgumentException("Expected array to end for " + l.getName());
    }

    public Object s0(DeserializationContextLike context, wf2 expected, String part) {
        throw new IllegalArgumentException("Expected " + expected + " for '" + part + "' of " + l.getName());
    }

    public Object r0(DeserializationContextLike context, TokenSource parser, wf2... expected) {
        throw wrongToken(parser, Arrays.toString(expected));
    }

    // The same reports under the names the zoned reader calls them by.

    public Object handleEmptyString(TokenSource parser, DecodingContext context, String text) {
        if (Boolean.FALSE.equals(lenient)) {
            throw new IllegalArgumentException("Cannot coerce empty String (\"\") to " + handledType.getName() + " (leniency disabled)");
        }
        return null;
    }

    public Object handleDateTimeException(DecodingContext context, DateTimeException e, String text) {
        throw new IllegalArgumentException("Failed to deserialize " + handledType.getName() + ": (" + e.getClass().getName() + ") "
                + e.getMessage(), e);
    }

    public Object reportWrongToken(DecodingContext context, TokenSource parser, TokenType... expected) {
        throw wrongToken(parser, Arrays.toString(expected));
    }

    /** A value wrapped in a one-element array: reads it and checks the array ends. */
    public Object deserializeFromArray(TokenSource parser, DecodingContext context) {
        if (parser.nextToken() == TokenKind.END_ARRAY) {
            return null;
        }
        Object value = deserialize(parser, context);
        if (parser.nextToken() != TokenKind.END_ARRAY) {
            throw wrongToken(parser, "[END_ARRAY]");
        }
        return value;
    }

    private IllegalArgumentException wrongToken(TokenSource parser, String expected) {
        return new IllegalArgumentException("Unexpected token (" + parser.currentToken() + "), expected one of "
                + expected + " for " + handledType.getName() + " value");
    }
}
