// Stands in for the JSON mapper's resolved type of a collection type.
package unnamed;

public abstract class uh0 extends ReadContext {
    protected uh0(Class<?> rawClass, TypeArguments bindings) {
        super(rawClass, bindings);
    }

    @Override
    public boolean isKotlinProperty() {
        return true;
    }
}
