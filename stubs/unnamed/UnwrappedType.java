// Stands in for kotlin-reflect's UnwrappedType (internal): a type that can be copied with other nullability or annotations.
package unnamed;

public abstract class UnwrappedType extends KotlinType {
    public abstract UnwrappedType makeNullableAsSpecified(boolean nullable);

    public abstract UnwrappedType refineType(TypeSubstitution substitution);

    public abstract UnwrappedType replaceAnnotations(Annotations annotations);
}
