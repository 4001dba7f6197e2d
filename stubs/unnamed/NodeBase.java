// Stands in for kotlin-reflect's DeclarationDescriptor root (internal): the base of a scoped declaration node.
package unnamed;

public interface NodeBase {
}
