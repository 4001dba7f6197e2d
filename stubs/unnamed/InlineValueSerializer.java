// Stands in for the JSON mapper's serializer of a Kotlin value class: writes the value it wraps.
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;

public class InlineValueSerializer extends TypedValueSerializer {
    public final Class<?> valueClass;
    public Method unboxMethod;

    public InlineValueSerializer(Class<?> valueClass) {
        this.valueClass = valueClass;
    }

    /** The value the instance wraps (its unbox-impl result, or the instance itself without one). */
    public Object unbox(Object value) {
        try {
            Method unbox = unboxMethod != null ? unboxMethod : value.getClass().getMethod("unbox-impl");
            return unbox.invoke(value);
        } catch (NoSuchMethodException e) {
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void serialize(Object value, JsonGenerator generator, SerializerProvider provider) {
        try {
            generator.writeObject(unbox(value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Class<?> handledType() {
        return valueClass;
    }
}
