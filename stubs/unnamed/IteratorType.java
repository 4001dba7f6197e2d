// Stands in for the JSON mapper's type of an Iterator, with the type of the values it gives.
package unnamed;

public final class IteratorType extends BaseType {
    public ReadContext valueType;

    public IteratorType(ReadContext base) {
        super(base.targetClass, base.bindings, null, null, base.targetClass.hashCode(), null, null, false);
    }

    @Override
    public boolean isContainerType() {
        return true;
    }
}
