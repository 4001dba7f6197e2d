// Stands in for the reflection runtime's declaration that contains another.
package unnamed;

public abstract class DescriptorContext {
}
