// Stands in for the JSON mapper's base reader of java.time values: the handled type, and how lenient it is.
package unnamed;

public abstract class TemporalDeserializer {
    public final Class<?> handledType;
    public final Boolean lenient;

    protected TemporalDeserializer(Class<?> handledType, Boolean lenient) {
        this.handledType = handledType;
        this.lenient = lenient;
    }

    public abstract Object deserialize(TokenSource parser, ReadContext context);

    /** Whether blank text reads as null (lenient) rather than failing. */
    public boolean isLenient() {
        return lenient == null || lenient;
    }

    /** Blank text: null when lenient; otherwise a failure. */
    public Object onEmptyString(TokenSource parser, ReadContext context, String text) {
        if (!isLenient()) {
            throw new IllegalArgumentException("Cannot coerce empty String (\"\") to " + handledType.getName()
                    + " (leniency disabled)");
        }
        return null;
    }

    /** Reports text that java.time can't read as the handled type; always throws. */
    public Object onDateTimeException(ReadContext context, java.time.DateTimeException e, String text) {
        throw new IllegalArgumentException("Failed to deserialize " + handledType.getName() + ": (" + e.getClass().getName()
                + ") " + e.getMessage(), e);
    }

    /** Reports a token that isn't one of the expected ones; always throws. */
    public Object reportWrongToken(ReadContext context, TokenSource parser, TokenKind... expected) {
        throw new IllegalArgumentException("Unexpected token (" + parser.currentToken() + "), expected one of "
                + java.util.Arrays.toString(expected) + " for " + handledType.getName() + " value");
    }

    /** A value wrapped in a one-element array: reads it and checks the array ends. */
    public Object readFromArray(TokenSource parser, ReadContext context) {
        parser.nextToken();
        if (parser.currentToken() == TokenKind.END_ARRAY) {
            return null;
        }
        Object value = deserialize(parser, context);
        if (parser.nextToken() != TokenKind.END_ARRAY) {
            reportWrongToken(context, parser, TokenKind.END_ARRAY);
        }
        return value;
    }
}
