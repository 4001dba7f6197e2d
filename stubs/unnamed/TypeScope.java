// Stands in for kotlin-reflect's type resolution scope (internal): a resolved type it caches, or one looked up by key.
package unnamed;

public interface TypeScope {
    ResolvedType getResolved();

    ResolvedType lookup(ContextKey key);
}
