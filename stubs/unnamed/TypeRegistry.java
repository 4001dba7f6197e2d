// Stands in for the JSON mapper's type factory (resolves classes into types) and, as the JSON
// element descriptor is built, the descriptor builder that elements are registered on by name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TypeRegistry {
    public final List<String> elementNames = new ArrayList<>();
    public final List<Object> elementDescriptors = new ArrayList<>();

    /** Adds an element (name and its descriptor or descriptor provider) to the builder. */
    public static void register(TypeRegistry builder, String name, Object descriptor) {
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered");
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }

    /** The type of cls with the given bindings. */
    public ReadContext resolve(ReadContext context, Class<?> cls, TypeArguments bindings) {
        return new BaseType(cls, bindings, null, null, cls.hashCode(), null, null, false);
    }

    public ReadContext typeOf(Class<?> cls) {
        return resolve(null, cls, null);
    }
}
