// Stands in for the JSON mapper's type serializer as a property binds it: a copy for the property, and how the type id
// is included.
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

public abstract class PropertyTypeHandler extends TypeSerializer {
    public abstract PropertyTypeHandler withSubstitution(PropertyBinding property);

    public abstract JsonTypeInfo.As getKind();
}
