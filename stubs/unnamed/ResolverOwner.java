// Stands in for kotlin-reflect's callable with a lazily resolved type (internal): its delegate and the type scope it reads.
package unnamed;

public interface ResolverOwner {
    ResolverOwner getDelegate();

    TypeScope getScope();

    /** Resolves the owner's type; assumeNotNull drops its nullability. */
    Object resolveType(boolean assumeNotNull);
}
