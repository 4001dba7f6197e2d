package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Only closed and released are volatile. The arrays and locks are not.
 */
public final class ArrayLockState {
    public volatile boolean closed;
    public boolean[] dirty;
    public long[] keys;
    public ReentrantLock lock;
    public volatile boolean released;
    public ReentrantLock releaseLock;
    /** The invalidation tracker's observer count and trigger state per table id, and the lock of its trigger sync. */
    public long[] observerCounts;
    public boolean[] observedStates;
    public ReentrantLock syncLock;
}
