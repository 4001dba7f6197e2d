/*
 * Holds a Handler, an executor service and a lock; the handler field is volatile so a write is
 * seen across threads.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor extends ExecutorBase {

    public volatile Handler mainHandler;
    public ExecutorService executor;
    public Object lock;
}
