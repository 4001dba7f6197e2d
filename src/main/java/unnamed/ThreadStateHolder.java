/*
 * Each thread gets one ThreadLoop held in a ThreadLocal, created on the first current call from
 * that thread and reused afterwards.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ThreadStateHolder {
    public static final ThreadLocal threadStates = new ThreadLocal();

    // Lazily creates the loop bound to the calling thread.
    public static ThreadLoop current() {
        ThreadLocal threadState = threadStates;
        ThreadLoop threadLoop = (ThreadLoop) threadState.get();
        if (threadLoop == null) {
            Thread thread = Thread.currentThread();
            ThreadCarrier threadCarrier = new ThreadCarrier();
            threadLoop = threadCarrier;
            threadCarrier.thread = thread;
            // The fence orders the thread field store before the carrier is published.
            VarHandle.storeStoreFence();
            threadState.set(threadLoop);
        }
        return threadLoop;
    }
}
