package unnamed;

import java.util.function.Function;
import kotlin.jvm.functions.Function1;

/** A Kotlin function (function) as a Java Function. */
public final class FunctionAdapter implements Function {
    public final byte kind;
    public Function1 function;

    public FunctionAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
