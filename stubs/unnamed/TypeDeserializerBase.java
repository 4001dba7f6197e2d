// Stands in for the JSON mapper's base reader of polymorphic values: the base type, the type-id
// property and the readers of the subtypes by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class TypeDeserializerBase extends TypeDeserializer {
    public final ReadContext baseType;
    public final BeanProperty property;
    public final String typePropertyName;
    public final boolean typeIdVisible;
    public final ReadContext defaultImpl;
    public final TypeInfo typeInfo;
    public final boolean strictTypeIdHandling;
    public final ValueDeserializer valueDeserializer;
    public final Map<String, ValueDeserializer> subtypeDeserializers;

    public TypeDeserializerBase(ReadContext baseType, BeanProperty property, String typePropertyName, boolean typeIdVisible,
            ReadContext defaultImpl, TypeInfo typeInfo, boolean strictTypeIdHandling) {
        this.baseType = baseType;
        this.property = property;
        this.typePropertyName = typePropertyName;
        this.typeIdVisible = typeIdVisible;
        this.defaultImpl = defaultImpl;
        this.typeInfo = typeInfo;
        this.strictTypeIdHandling = strictTypeIdHandling;
        this.valueDeserializer = null;
        this.subtypeDeserializers = new HashMap<>();
    }

    public TypeDeserializerBase(TypeDeserializerBase source, ValueDeserializer valueDeserializer) {
        this.baseType = source.baseType;
        this.property = source.property;
        this.typePropertyName = source.typePropertyName;
        this.typeIdVisible = source.typeIdVisible;
        this.defaultImpl = source.defaultImpl;
        this.typeInfo = source.typeInfo;
        this.strictTypeIdHandling = source.strictTypeIdHandling;
        this.valueDeserializer = valueDeserializer;
        this.subtypeDeserializers = source.subtypeDeserializers;
    }

    /** Reads the value as the subtype of typeId, replaying the properties buffered in state first. */
    public Object deserializeSubtype(TokenSource parser, DeserializationContext context, ParserState state, String typeId) {
        ValueDeserializer reader = subtypeDeserializers.get(typeId);
        if (reader == null) {
            return handleError(parser, context, state, "Could not resolve subtype id '" + typeId + "' of " + ClassUtil.nameOf(baseType));
        }
        return reader.deserialize(state == null ? parser : state.replay(parser), context);
    }

    /** The value can't be read as any subtype; always throws. */
    public Object handleError(TokenSource parser, DeserializationContext context, ParserState state, String message) {
        throw new IllegalArgumentException(message);
    }
}
