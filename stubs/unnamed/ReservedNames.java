// Stands in for kotlin-reflect's reserved special names that a type substitutor's filter skips.
package unnamed;

public final class ReservedNames {
    private ReservedNames() {}

    /** The name of a declaration that is skipped. */
    public static final TypeName SKIPPED = new TypeName("<skipped>");
}
