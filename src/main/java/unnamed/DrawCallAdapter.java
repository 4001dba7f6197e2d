/*
 * A Function2 that passes its stored fields, the composer, and code with its lowest bit set to
 * Coroutines.run, then returns Unit; for example, code 4 becomes 5.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawCallAdapter implements Function2 {
    public String name;
    public String tag;
    public boolean flag;
    public CancellableCallback callback;
    public short code;
    public byte level;

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean f = flag;
        String n = name;
        String t = tag;
        CancellableCallback cb = callback;
        short co = code;
        byte l = level;
        Composer comp = (Composer) composer;
        ((Integer) changed).getClass();
        Coroutines.run(n, t, f, cb, comp, Flags.of(co | 1), l);
        return Unit.INSTANCE;
    }
}
