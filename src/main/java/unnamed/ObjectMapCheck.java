package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Tells whether a JSON object has any key. */
public final class ObjectMapCheck implements Function1<Object, Boolean> {
    public final byte kind;

    public ObjectMapCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object map) {
        return !((Map) map).isEmpty();
    }
}
