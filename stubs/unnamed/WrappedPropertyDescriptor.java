// Stands in for the JSON mapper's type serializer that wraps a value with its type id: the id resolver (owner) and the
// property it is bound to (target).
package unnamed;

public abstract class WrappedPropertyDescriptor extends PropertyTypeHandler {
    public final IdResolver owner;
    public final PropertyBinding target;

    protected WrappedPropertyDescriptor(IdResolver owner, PropertyBinding target) {
        this.owner = owner;
        this.target = target;
    }

    public abstract WrappedPropertyDescriptor withSubstitutionNullable(PropertyBinding property);
}
