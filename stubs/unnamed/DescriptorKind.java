// Stands in for the reflection runtime's kinds of declaration.
package unnamed;

public enum DescriptorKind {
    CLASS, FUNCTION, PROPERTY, TYPE_PARAMETER
}
