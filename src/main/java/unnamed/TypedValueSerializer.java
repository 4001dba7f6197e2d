/*
 * Base class for serializers that write a value to a JsonGenerator. Subclasses supply serialize
 * and may override the defaults, which report no handled type, no custom id handling and never
 * empty, and whose with methods return this.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.util.Set;

public abstract class TypedValueSerializer {
    public TypedValueSerializer() {
    }

    public TypedValueSerializer(int i) {
    }

    public boolean isUnwrappingSerializer() {
        return this instanceof UnwrappingSerializer;
    }

    public abstract void serialize(Object value, JsonGenerator generator, SerializerProvider provider);

    public void serializeWithType(Object value, JsonGenerator generator, SerializerProvider provider,
        TypeSerializer typeSerializer) {
        Class<?> clazz = handledType();
        // When there is no handled type, the error names the value's runtime class; the method
        // never returns normally.
        if (clazz == null) clazz = value.getClass();
        provider.reportMappingError(clazz, HashingUtils.join("Type id handling not implemented for type ", clazz.getName(),
            " (by serializer of type ", getClass().getName(), ")"));
        throw null;
    }

    public TypedValueSerializer withFilter(PropertyFilter filter) {
        return this;
    }

    public boolean hasCustomIdHandling() {
        return false;
    }

    public Class<?> handledType() {
        return null;
    }

    public TypedValueSerializer withIgnoredProperties(Set<String> toIgnore) {
        return this;
    }

    public boolean isEmpty(SerializerProvider provider, Object value) {
        return false;
    }
}
