/*
 * Coroutine scope that can be closed: its stored context serves as the scope's context, and close
 * passes that same context to Closeables.closeFinally with no pending exception.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedResource implements AutoCloseable, CoroutineScope {
    public CoroutineContext scope;

    @Override
    public final void close() {
        Closeables.closeFinally(this.scope, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}
