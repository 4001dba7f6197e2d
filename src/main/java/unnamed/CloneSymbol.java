/*
 * A named symbol built from a scope and descriptor, with a shared scope constant named clone.
 */
package unnamed;

public final class CloneSymbol extends NamedSymbol {
    public static final Scope cloneName = Scope.of("clone");

    public CloneSymbol(SymbolScope symbolScope, Descriptor descriptor) {
        super(symbolScope, descriptor);
    }
}
