// Stands in for a compiled Kotlin lambda's base under its Java callers' name (kotlin.jvm.internal.Lambda).
package unnamed;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
