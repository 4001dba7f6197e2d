// Stands in for the Compose runtime's Recomposer internals as RecomposerRunner (its recomposition runner) reads them:
// the recomposer's state under its lock, its runner job and known compositions, the global set of running recomposers
// (a persistent linked set), the global snapshot's apply observers (told of each apply by the served runtime's
// Snapshot), the runner's block and frame clock, and the request channel of RecomposerRunner's choice 0. Composing
// itself is the served runtime's: the run loop of this recomposer is the served Recomposer's that it wraps.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job

typealias FrameClock = MonotonicFrameClock
typealias RecomposerState = androidx.compose.runtime.Recomposer.State
typealias RecomposeScope = androidx.compose.runtime.RecomposeScope

/** The body a recomposition runner runs in its scope, with the parent's frame clock (kept as a runner's argument). */
interface RunnerBlock : java.io.Serializable {
    suspend fun run(scope: CoroutineScope, clock: MonotonicFrameClock)
}

/** A state flow's value, read as the compiled code reads it. */
fun <T> StateFlow<T>.getValue(): T = value

/** A scope's coroutine context. */
fun CoroutineScope.context(): CoroutineContext = coroutineContext

/**
 * A recomposer: the runner's bookkeeping (state, runner job, compositions, the running set) is kept here and
 * RecomposerRunner does it; the recompose-and-apply loop it runs is the served [runtime]'s.
 */
open class Recomposer(effectContext: CoroutineContext) {
    @JvmField val runtime = androidx.compose.runtime.Recomposer(effectContext)
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val state = MutableStateFlow(RecomposerState.Inactive)
    @JvmField var runnerJob: Job? = null

    /** What the running set holds for this recomposer. */
    @JvmField val info: Any = this
    private val compositions = ArrayList<Composition>()

    /** The compositions composed with this recomposer (the served runtime keeps its own). */
    fun knownCompositions(): List<Composition> = ArrayList(compositions)

    /**
     * Derives the state under [stateLock] from the runner job and the served recomposer's work; the continuation of a
     * runner waiting for work, to resume: none here, the served loop waits for its own work.
     */
    fun deriveState(): Any? {
        if (state.value <= RecomposerState.ShuttingDown) return null
        state.value = when {
            runnerJob == null -> if (runtime.hasPendingWork) RecomposerState.InactivePendingWork else RecomposerState.Inactive
            runtime.hasPendingWork -> RecomposerState.PendingWork
            else -> RecomposerState.Idle
        }
        return null
    }

    /** The apply observer's step: a snapshot applied [changed] objects, so work may be pending. */
    fun applied(changed: Any?) {
        synchronized(stateLock) { if (state.value >= RecomposerState.Idle) deriveState() }
    }

    /** Runs recompositions until the calling job is cancelled (label 22 of ResumableTask2), on the caller's frame clock. */
    fun runRecomposeAndApplyChanges(completion: Continuation<*>): Any? {
        val clock = completion.context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext")
        val loop = object : RunnerBlock {
            override suspend fun run(scope: CoroutineScope, clock: MonotonicFrameClock) = runtime.runRecomposeAndApplyChanges()
        }
        return RecomposerRunner(this, loop, clock, null).combine(CoroutineScope(completion.context), completion)
    }

    companion object {
        /** The running recomposers' infos. */
        @JvmField val runningRecomposers = MutableStateFlow(LinkedPersistentSet.EMPTY)
    }
}

/** A composition: its slot table, whose recompose scopes a runner's start invalidates. */
class Composition(@JvmField val slotTable: SlotTable)

/** kotlinx.coroutines' Job of a context. */
object Jobs {
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context.job
}

/** The global snapshot's apply observers; each is told (changed, snapshot) when the served runtime applies one. */
object GlobalSnapshots {
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any?> = emptyList()

    /** The action of an advance that changes nothing more. */
    @JvmField val emptyAction: (Any?) -> Unit = {}

    @Suppress("unused")
    private val registration = Snapshot.registerApplyObserver { changed, snapshot ->
        @Suppress("UNCHECKED_CAST")
        for (observer in synchronized(lock) { applyObservers }) (observer as (Any?, Any?) -> Any?).invoke(changed, snapshot)
    }

    /** Advances the global snapshot: its changes so far are applied and the observers told. */
    @JvmStatic
    fun advance(action: Any?) {
        Snapshot.sendApplyNotifications()
    }
}

/** A function with its captured value; kind 27: a recomposer's apply observer. */
class CapturingFunction(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @JvmField var captured: Any? = null

    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        (captured as Recomposer).applied(changed)
        return Unit
    }
}

/** A handle whose dispose removes its [target] from the global snapshot's apply observers (kind 7). */
class ObserverHandle(@JvmField val kind: Int) : DisposeHandle {
    @JvmField var target: Any? = null

    override fun run() {
        synchronized(GlobalSnapshots.lock) { GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers - target }
    }
}

/** The end of a chain of links. */
class EndMarker private constructor() {
    companion object {
        @JvmField val INSTANCE = EndMarker()
    }
}

/** An element's neighbours in a linked set. */
class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

/** A persistent map of links: put and remove give a new map. */
class LinkMap private constructor(private val entries: Map<Any?, Links>) {
    fun containsKey(key: Any?): Boolean = entries.containsKey(key)
    fun get(key: Any?): Links? = entries[key]
    fun put(key: Any?, value: Links): LinkMap = LinkMap(LinkedHashMap(entries).apply { put(key, value) })
    fun remove(key: Any?): LinkMap = LinkMap(LinkedHashMap(entries).apply { remove(key) })
    fun isEmpty(): Boolean = entries.isEmpty()

    companion object {
        @JvmField val EMPTY = LinkMap(emptyMap())
    }
}

/** A persistent set in insertion order: each element links to its neighbours. */
class LinkedPersistentSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val links: LinkMap) {
    fun isEmpty(): Boolean = links.isEmpty()

    /** This set without [element], its neighbours linked to each other. */
    fun remove(element: Any?): LinkedPersistentSet {
        val own = links.get(element) ?: return this
        val end = EndMarker.INSTANCE
        var map = links.remove(element)
        if (own.previous !== end) map = map.put(own.previous, Links(map.get(own.previous)!!.previous, own.next))
        if (own.next !== end) map = map.put(own.next, Links(own.previous, map.get(own.next)!!.next))
        val first = if (own.previous === end) own.next else firstElement
        val last = if (own.next === end) own.previous else lastElement
        return LinkedPersistentSet(first, last, map)
    }

    companion object {
        @JvmField val EMPTY = LinkedPersistentSet(EndMarker.INSTANCE, EndMarker.INSTANCE, LinkMap.EMPTY)
    }
}

/** A request session's channel of requests: send queues a request until the session takes it. */
class RequestSession {
    @JvmField val requests = RequestChannel()
}

class RequestChannel {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)

    fun send(request: Any?, completion: Continuation<*>): Any? = callSuspending(completion) { channel.send(request) }
}

/** A request (kind 0): its scope, client, two strings and the callback told of its result. */
class RequestAction(@JvmField val kind: Int) {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var client: Client? = null
    @JvmField var first: String? = null
    @JvmField var second: String? = null
    @JvmField var callback: Invokable? = null
}
