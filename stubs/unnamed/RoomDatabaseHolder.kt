// Stands in for Room's InvalidationTracker (not served): keeps the table observers, has the triggers made for
// observed tables, and after each write tells every observer whose tables changed.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

class RoomDatabaseHolder : InvalidationTracker() {
    lateinit var database: RoomDatabase

    var tracker: TableTracker
        get() = implementation as TableTracker
        set(value) {
            implementation = value
        }

    /** Each observer with the ids of its tables. */
    lateinit var observerMap: MutableMap<TableObserver, IntArray>
    lateinit var observerMapLock: ReentrantLock
    lateinit var refreshCount: AtomicInteger
    lateinit var onRefreshScheduled: () -> Unit
    lateinit var onRefreshCompleted: () -> Unit

    /** Tells each observer which of its own tables are among [tables]. */
    fun notifyInvalidatedObservers(tables: Set<String>) {
        val lower = tables.mapTo(HashSet()) { it.lowercase() }
        observerMapLock.lock()
        val observers = try {
            observerMap.keys.toList()
        } finally {
            observerMapLock.unlock()
        }
        for (observer in observers) {
            val mine = observer.tables.filterTo(LinkedHashSet()) { it.lowercase() in lower }
            if (mine.isNotEmpty()) observer.onInvalidated(mine)
        }
    }

    /** Brings the triggers in line with the observed tables. */
    fun sync() = tracker.syncTriggers()

    /** Reports the tables changed since the last refresh. */
    fun flush() = refresh()

    /** [sync] with an explicit continuation, and [flush], under the compiled code's names (DatabaseSyncRoutine kind 1). */
    @Suppress("UNUSED_PARAMETER")
    fun b(continuation: kotlin.coroutines.Continuation<*>): Any? = sync()

    fun a() = flush()

    fun refresh() {
        onRefreshScheduled()
        try {
            tracker.refresh()
        } finally {
            refreshCount.incrementAndGet()
            onRefreshCompleted()
        }
    }
}
