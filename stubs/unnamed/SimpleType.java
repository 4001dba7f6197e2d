// Stands in for kotlin-reflect's SimpleType (internal): a non-flexible type.
package unnamed;

public abstract class SimpleType extends UnwrappedType {
    public abstract SimpleType makeNullableImpl(boolean nullable);

    public abstract SimpleType replaceAnnotationsImpl(Annotations annotations);

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean nullable) {
        return makeNullableImpl(nullable);
    }

    @Override
    public UnwrappedType replaceAnnotations(Annotations annotations) {
        return replaceAnnotationsImpl(annotations);
    }
}
