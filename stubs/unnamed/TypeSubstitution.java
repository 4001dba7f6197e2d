// Stands in for the reflection runtime's substitution of type arguments into a declaration.
package unnamed;

public abstract class TypeSubstitution {
}
