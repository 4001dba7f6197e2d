// Stands in for the JSON mapper's reader of polymorphic values (finds the subtype, then reads it).
package unnamed;

public abstract class TypeDeserializer {
    public abstract Object deserializeTypedObject(TokenSource parser, DeserializationContext context);

    public abstract TypeDeserializer withTypeDeserializer(ValueDeserializer deserializer);
}
