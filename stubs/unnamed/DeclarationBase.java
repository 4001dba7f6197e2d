// Stands in for kotlin-reflect's DeclarationDescriptorImpl (internal): a named declaration in its container, with its
// annotations and source, that a visitor can visit.
package unnamed;

public abstract class DeclarationBase implements NodeBase {
    private final Object container;
    public final ContextKey annotations;
    public final Scope name;
    public final SourceElement source;

    public DeclarationBase(Object container, ContextKey annotations, Scope name, SourceElement source) {
        this.container = container;
        this.annotations = annotations;
        this.name = name;
        this.source = source;
    }

    public Object getModule() {
        return container;
    }

    public SourceElement getSourceKind() {
        return source;
    }

    public abstract Object accept(DeclarationVisitor visitor, Object data);
}
