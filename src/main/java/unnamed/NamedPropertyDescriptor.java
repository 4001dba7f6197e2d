/*
 * A named descriptor whose kind is always PROPERTY; the byte 1 is passed on to the base class.
 * Both substitution entry points go through withOwner, which keeps the name and context and
 * changes only the substitution.
 */
package unnamed;

public class NamedPropertyDescriptor extends BaseNamedDescriptor {

  public final String name;

  public NamedPropertyDescriptor(
      DescriptorContext descriptorContext,
      TypeSubstitution substitution,
      String name) {
    super(descriptorContext, substitution, (byte) 1);
    this.name = name;
  }

  @Override
  public SubstitutedDescriptor substitute(TypeSubstitution substitution) {
    return withOwner(substitution);
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public DescriptorKind getKind() {
    return DescriptorKind.PROPERTY;
  }

  @Override
  public BaseNamedDescriptor withSubstitutionNullable(TypeSubstitution substitution) {
    return withOwner(substitution);
  }

  public NamedPropertyDescriptor withOwner(TypeSubstitution substitution) {
    // Compares by reference: an equal but distinct substitution object still produces a new
    // descriptor, while the same object returns this unchanged.
    return this.substitution == substitution
            ? this
            : new NamedPropertyDescriptor(descriptorContext, substitution, name);
  }
}
