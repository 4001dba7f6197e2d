// Stands in for the JSON mapper's resolved type (raw class and type bindings). Readers also take it
// as their read context, so it carries the context's capabilities and problem reports too.
package unnamed;

public abstract class ReadContext {
    public final Class<?> targetClass;
    /** The raw class again, under the names other readers use for it. */
    public final Class<?> javaClass;
    public final Class<?> rawType;
    public final Class<?> rawClass;
    public final TypeArguments bindings;
    public final FeatureSet capabilities = new FeatureSet();

    protected ReadContext(Class<?> targetClass, TypeArguments bindings) {
        this.targetClass = targetClass;
        this.javaClass = targetClass;
        this.rawType = targetClass;
        this.rawClass = targetClass;
        this.bindings = bindings;
    }

    public abstract String canonicalName();

    /** Appends the generic signature. */
    public abstract StringBuilder appendIndex(StringBuilder sb);

    /** Appends the erased signature. */
    public abstract StringBuilder appendTo(StringBuilder sb);

    public abstract boolean isContainerType();

    /** Whether it is a collection-like type (that a missing value may read as empty). */
    public boolean isKotlinProperty() {
        return false;
    }

    public abstract ReadContext refine(Class type, TypeArguments bindings, ReadContext superClass, ReadContext[] interfaces);

    public abstract ReadContext withContentType(ReadContext contentType);

    /** Reports a token that the reader of type can't start from; always throws. */
    public Object reportUnexpected(TokenSource parser, Class<?> type) {
        throw new IllegalArgumentException("Cannot deserialize value of type `" + type.getName()
                + "` from " + parser.currentToken() + " token");
    }
}
