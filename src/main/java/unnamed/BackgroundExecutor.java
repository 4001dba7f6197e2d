/*
 * Lazily creates one process-wide object holding a MainThreadExecutor, which wraps a fixed pool of
 * four threads made by a CountingThreadFactory.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackgroundExecutor extends TaskExecutor {

    public static final ModeExecutor marker = new ModeExecutor((byte) 0);

    public final MainThreadExecutor executor;
    public static volatile BackgroundExecutor instance;

    public BackgroundExecutor() {
        MainThreadExecutor mainExecutor = new MainThreadExecutor();
        mainExecutor.lock = new Object();
        CountingThreadFactory threadFactory = new CountingThreadFactory();
        threadFactory.counter = new AtomicInteger(0);
        // The store-store fences order the writes of lock, counter and the pool before the wrapper
        // is stored, so a thread that sees the published object sees those fields set.
        VarHandle.storeStoreFence();
        mainExecutor.executor = Executors.newFixedThreadPool(4, threadFactory);
        VarHandle.storeStoreFence();
        this.executor = mainExecutor;
    }

    /**
     * Double-checked locking: the volatile read skips the lock once instance is set, and the
     * second check under the class lock keeps racing threads from building two instances.
     */
    public static BackgroundExecutor getInstance() {
        BackgroundExecutor backgroundExecutor = instance;
        if (backgroundExecutor != null) {
            return backgroundExecutor;
        }
        synchronized (BackgroundExecutor.class) {
            if (instance == null) {
                instance = new BackgroundExecutor();
            }
        }
        return instance;
    }
}
