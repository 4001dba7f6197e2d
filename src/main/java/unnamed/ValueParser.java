/*
 * Base for parsers that turn a raw string into a value using a DeserializeContext; neither
 * constructor does anything.
 */
package unnamed;

public abstract class ValueParser {

    public ValueParser() {}

    public abstract Object parse(DeserializeContext parameterName, String rawValue);

    public ValueParser(int i) {}
}
