// Stands in for androidx.arch.core DefaultTaskExecutor's thread factory (the AAR is not served): numbered IO threads.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingThreadFactory implements ThreadFactory {
    public AtomicInteger counter;

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + counter.getAndIncrement());
        return thread;
    }
}
