/*
 * Single-method contract that turns a transform source into a result object within a given
 * ScopedNode2 scope.
 */
package unnamed;

public interface Transformer {
    Object transform(TransformSource source, ScopedNode2 scope);
}
