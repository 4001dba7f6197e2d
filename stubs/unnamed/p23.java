// Stands in for the JSON mapper's resolved type of an array type.
package unnamed;

public abstract class p23 extends ReadContext {
    protected p23(Class<?> rawClass, TypeArguments bindings) {
        super(rawClass, bindings);
    }
}
