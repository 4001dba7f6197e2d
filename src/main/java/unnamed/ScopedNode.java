/*
 * Node contract that exposes its scope, its original node and a class descriptor for its state
 * holder.
 */
package unnamed;

public interface ScopedNode extends NodeBase {

    NodeScope getScope();

    ScopedNode getOriginal();

    ClassDescriptor getStateHolder();
}
