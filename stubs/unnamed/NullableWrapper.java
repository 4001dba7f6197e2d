// Stands in for kotlin-reflect's NullableSimpleType (kind 1) and NotNullSimpleType (kind 0) (internal): the delegate
// with its nullability set.
package unnamed;

public final class NullableWrapper extends MutableSimpleType {
    public final byte kind;

    public NullableWrapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isMarkedNullable() {
        return kind == 1;
    }

    @Override
    public SimpleType makeNullableImpl(boolean nullable) {
        return nullable == isMarkedNullable() ? this : delegate.makeNullableImpl(nullable);
    }

    @Override
    public SimpleType replaceAnnotationsImpl(Annotations annotations) {
        NullableWrapper copy = new NullableWrapper(kind);
        copy.delegate = delegate.replaceAnnotationsImpl(annotations);
        return copy;
    }
}
