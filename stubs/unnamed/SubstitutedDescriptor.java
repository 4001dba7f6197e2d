// Stands in for the reflection runtime's declaration that type arguments can be substituted into.
package unnamed;

public interface SubstitutedDescriptor {
    SubstitutedDescriptor substitute(TypeSubstitution substitution);
}
