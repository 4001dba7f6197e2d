// Stands in for the JSON mapper's base reader of one scalar value.
package unnamed;

public abstract class ScalarDeserializer {
    public final Class<?> valueClass;

    public ScalarDeserializer(Class<?> valueClass) {
        this.valueClass = valueClass;
    }

    public Object getEmptyValue(DeserContext context) {
        return null;
    }

    public abstract Object deserialize(TokenSource parser, DeserContext context);

    /** The kind of value read, as a number of the mapper's logical types. */
    public abstract int logicalType();

    /** A boolean from a true/false token, a "true"/"false" string or an integer; null for JSON null. */
    public Boolean parseBoolean(TokenSource parser, DeserContext context, Class<?> target) {
        switch (parser.currentToken()) {
            case VALUE_TRUE:
                return Boolean.TRUE;
            case VALUE_FALSE:
                return Boolean.FALSE;
            case VALUE_NULL:
                return null;
            case VALUE_NUMBER_INT:
                return parser.intValue() != 0;
            case VALUE_STRING:
                String text = parser.text().trim();
                if (text.equalsIgnoreCase("true")) {
                    return Boolean.TRUE;
                }
                if (text.equalsIgnoreCase("false")) {
                    return Boolean.FALSE;
                }
                if (text.isEmpty()) {
                    return null;
                }
                context.reportInputMismatch(target, "\"" + text + "\" is not a boolean");
                return null;
            default:
                context.reportInputMismatch(target, "unexpected token " + parser.currentToken());
                return null;
        }
    }
}
