// Stands in for the JSON parser's token kinds; same names as the parser's own.
package unnamed;

public enum TokenKind {
    NOT_AVAILABLE, START_OBJECT, END_OBJECT, START_ARRAY, END_ARRAY, FIELD_NAME, VALUE_EMBEDDED_OBJECT,
    VALUE_STRING, VALUE_NUMBER_INT, VALUE_NUMBER_FLOAT, VALUE_TRUE, VALUE_FALSE, VALUE_NULL;

    static TokenKind of(com.fasterxml.jackson.core.JsonToken token) {
        return token == null ? null : valueOf(token.name());
    }
}
