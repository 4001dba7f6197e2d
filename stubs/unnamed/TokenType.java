// Stands in for the JSON parser's token kinds where the zoned reader names the ones it expected.
package unnamed;

public enum TokenType {
    VALUE_STRING, VALUE_NUMBER_INT, VALUE_NUMBER_FLOAT, START_ARRAY, VALUE_EMBEDDED_OBJECT
}
