/*
 * Holds the mutable state of one fetch: cache entry, listener, timestamp, cancel flag and waiter
 * queue.
 */
package unnamed;

public final class FetchState {
    public CacheEntry cacheEntry;
    public FetchListener listener;
    public long timestampMillis = 0L;
    public boolean isCancelled = false;
    public final WaiterQueue waiters = new WaiterQueue();
}
