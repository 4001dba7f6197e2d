// Stands in for the JSON mapper's resolved type of a map-like type.
package unnamed;

public abstract class w94 extends SkipContext {
    protected w94(Class<?> rawClass, TypeArguments bindings) {
        super(rawClass, bindings);
    }
}
