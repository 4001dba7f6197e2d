// Stands in for the UI toolkit runtime's snapshot internals as RunQueryHandler calls them (its observe,
// makeCurrentNonObservable and restoreNonObservable): the thread's current snapshot, mutable and read-only
// transparent snapshots that carry merged read/write observers for one thread, and their pool. The runtime keeps
// these internal, so Java can't reach them by these names; no state records are kept here: a snapshot carries its
// observers, and a read reported to it ([recordRead]) goes to its read observer.
package unnamed

/** A snapshot: [enter] makes it the thread's current one, [dispose] ends it. */
abstract class StateSnapshot(@JvmField val parent: StateSnapshot?, @JvmField var readObserver: Invokable?) {
    @JvmField
    var disposed = false

    /** Makes this snapshot current on this thread; returns the one it replaces (to [restore] later). */
    fun enter(): StateSnapshot? {
        val previous = Snapshots.current.get()
        Snapshots.current.set(this)
        return previous
    }

    open fun dispose() {
        disposed = true
    }

    /** A read-only child snapshot whose reads go to [observer], then to this snapshot's read observer. */
    open fun takeNested(observer: Invokable?): StateSnapshot =
        GlobalTransparentSnapshot(this, Snapshots.mergeObservers(observer, readObserver, true), false)

    companion object {
        /** Makes [snapshot] (null: none) the thread's current snapshot again. */
        @JvmStatic
        fun restore(snapshot: StateSnapshot?) = Snapshots.current.set(snapshot)
    }
}

/** A snapshot whose writes go to [writeObserver]. */
open class MutableSnapshot(parent: StateSnapshot?, readObserver: Invokable?, @JvmField var writeObserver: Invokable?) :
    StateSnapshot(parent, readObserver)

/**
 * A mutable snapshot that only adds observers to [previous] (the thread it was made on is [threadId]); with
 * mergeParentObservers, [previous]'s observers still see each read and write. When it owns [previous], disposing it
 * disposes that one too. A disposed one goes back to [Snapshots.pool].
 */
class TransparentSnapshot(
    previous: MutableSnapshot?,
    observer: Invokable?,
    writeObserver: Invokable?,
    mergeParentObservers: Boolean,
    ownsPrevious: Boolean,
) : MutableSnapshot(previous, null, null) {
    @JvmField
    var threadId: Long = 0L
    private var previous: MutableSnapshot? = null
    private var ownsPrevious = false

    init {
        reuse(previous, observer, mergeParentObservers, ownsPrevious, writeObserver)
    }

    /** Sets this (pooled) snapshot up again, as its constructor does. */
    @JvmOverloads
    fun reuse(previous: MutableSnapshot?, observer: Invokable?, mergeParentObservers: Boolean, ownsPrevious: Boolean, writeObserver: Invokable? = null) {
        this.previous = previous
        this.ownsPrevious = ownsPrevious
        disposed = false
        threadId = Thread.currentThread().id
        readObserver = Snapshots.mergeObservers(observer, previous?.readObserver, mergeParentObservers)
        this.writeObserver = Snapshots.mergeObservers(writeObserver, previous?.writeObserver, mergeParentObservers)
    }

    override fun dispose() {
        if (disposed) return
        super.dispose()
        if (ownsPrevious) previous?.dispose()
        previous = null
        readObserver = null
        writeObserver = null
        Snapshots.pool.put(this)
    }
}

/** A read-only snapshot that only adds a read observer to [previous], for the thread [threadId]. */
class GlobalTransparentSnapshot(private val previous: StateSnapshot?, observer: Invokable?, private val ownsPrevious: Boolean) :
    StateSnapshot(previous, observer) {
    @JvmField
    val threadId: Long = Thread.currentThread().id

    override fun dispose() {
        if (disposed) return
        super.dispose()
        if (ownsPrevious) previous?.dispose()
    }
}

/** Disposed transparent snapshots kept for reuse. */
class SnapshotPool {
    private val free = ArrayDeque<TransparentSnapshot>()

    /** A disposed snapshot to reuse, or null when there is none. */
    @Synchronized
    fun take(): TransparentSnapshot? = free.removeLastOrNull()

    @Synchronized
    fun put(snapshot: TransparentSnapshot) {
        if (free.size < 8) free.addLast(snapshot)
    }
}

object Snapshots {
    /** The thread's current snapshot (null: the global one). */
    @JvmField
    val current = ThreadLocal<StateSnapshot?>()

    @JvmField
    val pool = SnapshotPool()

    /**
     * A transparent snapshot over [previous] whose read observer is [observer] alone (not merged with
     * [previous]'s): mutable over a mutable or no snapshot, read-only otherwise.
     */
    @JvmStatic
    fun createTransparent(previous: StateSnapshot?, observer: Invokable?, ownsPrevious: Boolean): StateSnapshot =
        if (previous == null || previous is MutableSnapshot) {
            TransparentSnapshot(previous as MutableSnapshot?, observer, null, false, ownsPrevious)
        } else {
            GlobalTransparentSnapshot(previous, observer, ownsPrevious)
        }

    /** [observer] then [parent] (when [merge] is set and both are there), or whichever is there. */
    @JvmStatic
    fun mergeObservers(observer: Invokable?, parent: Invokable?, merge: Boolean): Invokable? {
        if (observer == null || parent == null || !merge || observer === parent) return observer ?: if (merge) parent else null
        return object : Invokable {
            override fun invoke(value: Any?): Any? {
                observer.invoke(value)
                parent.invoke(value)
                return kotlin.Unit
            }
        }
    }
}
