// Stands in for kotlin-reflect's synthetic member descriptor base (internal): a named symbol of a scope with its descriptor.
package unnamed;

public abstract class NamedSymbol {
    public final SymbolScope symbolScope;
    public final Descriptor descriptor;

    public NamedSymbol(SymbolScope symbolScope, Descriptor descriptor) {
        this.symbolScope = symbolScope;
        this.descriptor = descriptor;
    }
}
