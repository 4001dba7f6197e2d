// Stands in for the JSON mapper's value reader.
package unnamed;

public abstract class ValueDeserializer {
    public abstract Object deserialize(TokenSource parser, DeserializationContext context);
}
