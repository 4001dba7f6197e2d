// Stands in for the JSON mapper's serializer of a value class that has a marked factory: writes the wrapped value.
package unnamed;

import java.lang.reflect.Method;

public final class InlineValueAdapter extends InlineValueSerializer {
    public Method boxMethod;

    public InlineValueAdapter(Class<?> valueClass) {
        super(valueClass);
    }
}
