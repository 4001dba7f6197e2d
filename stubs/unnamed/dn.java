// Stands in for the JSON mapper's resolved type of a reference type (Optional, AtomicReference).
package unnamed;

public abstract class dn extends ReadContext {
    protected dn(Class<?> rawClass, TypeArguments bindings) {
        super(rawClass, bindings);
    }
}
