// Stands in for the reflection runtime's named declaration in a container, with its type substitution.
package unnamed;

public abstract class BaseNamedDescriptor implements SubstitutedDescriptor {
    public final DescriptorContext descriptorContext;
    public final TypeSubstitution substitution;
    public final byte flags;

    public BaseNamedDescriptor(DescriptorContext descriptorContext, TypeSubstitution substitution, byte flags) {
        this.descriptorContext = descriptorContext;
        this.substitution = substitution;
        this.flags = flags;
    }

    public abstract String getName();

    public abstract DescriptorKind getKind();

    public abstract BaseNamedDescriptor withSubstitutionNullable(TypeSubstitution substitution);
}
