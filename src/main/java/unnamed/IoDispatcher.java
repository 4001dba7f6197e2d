/*
 * Singleton coroutine dispatcher that reports itself as Dispatchers.IO. Both dispatch methods pass
 * the runnable to the same scheduler call and differ only in its last flag.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends xs0 {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void N(CoroutineContext context, Runnable runnable) {
        o01.o.n.c(runnable, true, false);
    }

    @Override
    public final void O(CoroutineContext context, Runnable runnable) {
        o01.o.n.c(runnable, true, true);
    }

    @Override
    public final xs0 Q(int parallelism) {
        oq2.e(parallelism);
        // A requested limit at or above ta5.d returns this dispatcher unchanged. Smaller limits go
        // to the superclass.
        return parallelism >= ta5.d ? this : super.Q(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
