// Stands in for the JSON mapper's serializer of a value class with a marked box method: writes the wrapped value.
package unnamed;

import java.lang.reflect.Method;

public final class InlineBoxSerializer extends InlineValueSerializer {
    public Method boxMethod;
    public Class<?> underlyingType;

    public InlineBoxSerializer(Class<?> valueClass) {
        super(valueClass);
    }
}
