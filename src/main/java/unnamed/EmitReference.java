/*
 * Singleton callable reference to ActionRunnable.emit, used as a three-argument function taking
 * the receiver, the value and the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitReference extends FunctionReferenceImpl implements Function3 {
    public static final EmitReference INSTANCE = new EmitReference(3, ActionRunnable.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // If the first or third argument has the wrong type, the cast fails with
        // ClassCastException. Otherwise emit's result is returned unchanged.
        return ((ActionRunnable) o).emit(o1, (Continuation) o2);
    }
}
