// Stands in for the JSON mapper's resolved type of a map type.
package unnamed;

public abstract class rh0 extends w94 {
    protected rh0(Class<?> rawClass, TypeArguments bindings) {
        super(rawClass, bindings);
    }
}
