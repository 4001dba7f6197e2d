// Stands in for kotlin-reflect's type computation of a callable (internal): asks the owner for its type.
package unnamed;

public final class TypeResolvers {
    private TypeResolvers() {
    }

    public static Object resolve(ResolverOwner owner, boolean assumeNotNull) {
        return owner.resolveType(assumeNotNull);
    }
}
