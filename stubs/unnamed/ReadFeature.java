// Stands in for the JSON library's parser features; each has a bit (mask) in a parser's feature int.
package unnamed;

public enum ReadFeature {
    AUTO_CLOSE_SOURCE, ALLOW_COMMENTS, ALLOW_YAML_COMMENTS, ALLOW_UNQUOTED_FIELD_NAMES, ALLOW_SINGLE_QUOTES,
    ALLOW_UNQUOTED_CONTROL_CHARS, ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, ALLOW_NUMERIC_LEADING_ZEROS,
    ALLOW_LEADING_PLUS_SIGN_FOR_NUMBERS, ALLOW_NON_NUMERIC_NUMBERS, ALLOW_MISSING_VALUES, ALLOW_TRAILING_COMMA,
    STRICT_DUPLICATE_DETECTION, ALLOW_RS_CONTROL_CHAR;

    public final int mask = 1 << ordinal();

    public boolean isEnabled(int features) {
        return (features & mask) != 0;
    }
}
