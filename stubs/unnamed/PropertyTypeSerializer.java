// Stands in for the JSON mapper's type serializer that writes the type id as a property of the value, under name.
package unnamed;

public abstract class PropertyTypeSerializer extends WrappedPropertyDescriptor {
    public final String name;

    protected PropertyTypeSerializer(IdResolver owner, PropertyBinding target, String name) {
        super(owner, target);
        this.name = name;
    }

    public abstract PropertyTypeSerializer withOwner(PropertyBinding property);
}
