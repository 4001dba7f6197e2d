// Stands in for kotlin-reflect's SimpleTypeWithAnnotations (internal): the delegate with other annotations.
package unnamed;

public final class AnnotatedType extends MutableSimpleType {
    public final Annotations annotations;

    public AnnotatedType(SimpleType delegate, Annotations annotations) {
        this.delegate = delegate;
        this.annotations = annotations;
    }

    @Override
    public Annotations getAnnotations() {
        return annotations;
    }

    @Override
    public SimpleType makeNullableImpl(boolean nullable) {
        return new AnnotatedType(delegate.makeNullableImpl(nullable), annotations);
    }

    @Override
    public SimpleType replaceAnnotationsImpl(Annotations annotations) {
        return new AnnotatedType(delegate, annotations);
    }
}
