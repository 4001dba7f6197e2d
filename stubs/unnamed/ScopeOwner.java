// The owner of a scope, as the first commit's files name it: a composable lambda's second argument,
// and the container a qualified name belongs to. Only used as a type so far.
package unnamed;

public interface ScopeOwner {
}
