/*
 * Runs one of two coroutine bodies, chosen by choice. With choice 0 it builds a RequestAction from
 * the captured scope, client, two strings and callback, sends it on the controller session's
 * request channel, and returns Unit once the send is done. With choice 1 it marks a Recomposer as
 * running while a block runs. To do this it claims the recomposer's runnerJob, registers a global
 * snapshot apply observer, adds the recomposer's info to the shared runningRecomposers set and
 * invalidates the recompose scopes of its known compositions, then runs the block inside
 * coroutineScope. When the block ends, by result or by failure, it disposes the observer, clears
 * runnerJob, removes the info and rethrows any failure.
 */
package unnamed

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope as Scope
import kotlinx.coroutines.Job
import unnamed.ObserverHandle as DisposeHandle

class RecomposerRunner : ContinuationBase, BinaryOperation {
    // 0: sends a request built from the captured values, 1: runs the recomposer
    @JvmField
    val choice: Byte

    /**
     * Set just before the first suspending call; a later invokeSuspend sees it and takes the
     * resume path instead of starting over.
     */
    @JvmField
    var resumed: Boolean = false

    @JvmField
    val subject: Any?
    @JvmField
    val argument: Serializable?
    @JvmField
    val callback: Any?

    // with choice 1 these hold the runner job, the observer handle and the receiving scope
    @JvmField
    var host: Any? = null
    @JvmField
    var scope: Any? = null
    @JvmField
    var target: Any? = null

    /**
     * Choice 0 keeps the controller, scope and client in host, scope and target, and keeps the two
     * strings and the callback in subject, argument and callback.
     */
    constructor(
        controller: Controller,
        scope: Scope,
        client: Client,
        first: String,
        second: String,
        callback: Invokable,
        completion: Continuation?,
    ) : super(2, completion) {
        choice = 0
        this.host = controller
        this.scope = scope
        this.target = client
        this.subject = first
        this.argument = second
        this.callback = callback
    }

    /**
     * Choice 1 leaves host, scope and target null until create stores the receiving scope in
     * target and the first run stores the job and the handle.
     */
    constructor(
        recomposer: Recomposer,
        block: RunnerBlock,
        clock: FrameClock,
        completion: Continuation?,
    ) : super(2, completion) {
        choice = 1
        this.subject = recomposer
        this.argument = block
        this.callback = clock
    }

    /**
     * Each start gets a new instance carrying the same captured values; only choice 1 keeps the
     * receiver passed in as value.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (choice) {
            0.toByte() -> RecomposerRunner(
                host as Controller,
                scope as Scope,
                target as Client,
                subject as String,
                argument as String,
                callback as Invokable,
                completion,
            )
            else -> {
                val runner = RecomposerRunner(
                    subject as Recomposer,
                    argument as RunnerBlock,
                    callback as FrameClock,
                    completion,
                )
                runner.target = value
                runner
            }
        }
    }

    override fun combine(param: Any?, param2: Any?): Any? {
        val receiver = param as Scope
        val completion = param2 as Continuation
        return when (choice) {
            0.toByte() -> (create(completion, receiver) as RecomposerRunner)
                .invokeSuspend(UnitValue.INSTANCE)
            else -> (create(completion, receiver) as RecomposerRunner)
                .invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (choice) {
            0.toByte() -> {
                val ft: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                CoroutineUtils.throwOnFailure(result)
                if (resumed) {
                    if (!resumed) {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val requests = (host as Controller).session.requests as RequestChannel
                    val request = RequestAction(0)
                    request.scope = scope as Scope
                    request.client = target as Client
                    request.first = subject as String
                    request.second = argument as String
                    request.callback = callback as Invokable
                    resumed = true
                    // If send suspends, the marker is returned; the resume then sees resumed set
                    // and returns Unit without sending again.
                    if (requests.send(request, this) === ft) {
                        return ft
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val receiver = this.target as Scope?
                val ft: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val handle: DisposeHandle
                val job: Job
                var failure: Throwable? = null

                if (!resumed) {
                    CoroutineUtils.throwOnFailure(result)
                    // The job taken from the receiving scope's context is the one recorded as
                    // runnerJob and compared again during cleanup.
                    job = Jobs.jobOf(receiver!!.context())
                    val recomposer = subject as Recomposer
                    // Under stateLock a run is refused when the recomposer has a close cause, when
                    // its state is ShuttingDown or lower, or when a runner job is already set.
                    synchronized(recomposer.stateLock) {
                        val cause = recomposer.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((recomposer.state.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        if (recomposer.deriveState() != null) {
                            Preconditions.throwIllegalState("called outside of runRecomposeAndApplyChanges")
                        }
                    }

                    // register an apply observer for this recomposer
                    val observer = CapturingFunction(27)
                    observer.captured = subject as Recomposer
                    GlobalSnapshots.advance(GlobalSnapshots.emptyAction)
                    synchronized(GlobalSnapshots.lock) {
                        // Under GlobalSnapshots.lock, the observer collection is reassigned to the
                        // result of adding this observer.
                        GlobalSnapshots.applyObservers = CollectionUtils.plus(GlobalSnapshots.applyObservers, observer)
                    }
                    handle = DisposeHandle(7)
                    handle.target = observer

                    // add the recomposer info to the running set, retrying until the swap succeeds
                    val info = (subject as Recomposer).info
                    var current: LinkedPersistentSet
                    var updated: LinkedPersistentSet
                    // Lock-free update: read the set, build the new one and compareAndSet it; if
                    // another thread swapped the set in the meantime, the swap fails and the loop
                    // retries on fresh data. When info is already present, updated is current, so
                    // the loop stops without a swap. Example: adding B to a set holding only A
                    // with Links(End, End) gives A Links(End, B) and B Links(A, End), with A first
                    // and B last.
                    do {
                        current = Recomposer.runningRecomposers.getValue() as LinkedPersistentSet
                        val links = current.links
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val end = EndMarker.INSTANCE
                            updated = LinkedPersistentSet(info, info, links.put(info, Links(end, end)))
                        } else {
                            val last = current.lastElement
                            val previous = (links.get(last) as Links).previous
                            val relinked = links.put(last, Links(previous, info))
                            val end = EndMarker.INSTANCE
                            updated = LinkedPersistentSet(current.firstElement, info, relinked.put(info, Links(last, end)))
                        }
                    } while (current !== updated && !Recomposer.runningRecomposers.compareAndSet(current, updated))

                    var outcome: Any? = null
                    try {
                        val owner = subject as Recomposer
                        // The composition list is read under stateLock, but the scopes are
                        // invalidated outside the lock.
                        val compositions = synchronized(owner.stateLock) {
                            owner.knownCompositions()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            for (slot in (compositions.get(i) as Composition).slotTable.slots) {
                                // Only slots that are RecomposeScope instances are invalidated;
                                // other slot contents are skipped.
                                val recomposeScope: RecomposeScope? = if (slot is RecomposeScope) slot else null
                                if (recomposeScope != null) {
                                    recomposeScope.invalidate()
                                }
                            }
                        }
                        val block = SuspendBlock(argument as RunnerBlock, callback as FrameClock, null, 23)
                        // The job and the handle move into host and scope before coroutineScope
                        // runs, because a suspended run comes back through the resume path, which
                        // reads them from there; target is no longer needed.
                        this.target = null
                        host = job
                        this.scope = handle
                        resumed = true
                        // A throw from here or from the invalidation above is caught as failure,
                        // so the cleanup below still runs.
                        outcome = CoroutineScopes.coroutineScope(block, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Cleanup is put off only when the block has suspended without failing;
                    // otherwise it runs now.
                    if (failure == null && outcome === ft) {
                        return ft
                    }
                } else {
                    if (!resumed) {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = this.scope as DisposeHandle
                    job = host as Job
                    try {
                        // A failed resume result is kept as failure rather than thrown, so the
                        // registration is still undone.
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }

                // always undo the registration, then rethrow a failure if there was one
                handle.dispose()
                val recomposer = subject as Recomposer
                synchronized(recomposer.stateLock) {
                    // runnerJob is cleared only while it still holds this run's job, which leaves
                    // a different job untouched.
                    if (recomposer.runnerJob === job) {
                        recomposer.runnerJob = null
                    }
                    if (recomposer.deriveState() != null) {
                        Preconditions.throwIllegalState("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val info = recomposer.info
                var current: LinkedPersistentSet
                var updated: LinkedPersistentSet
                // Removal uses the same compareAndSet retry as the insertion; if remove returns
                // the same instance, nothing is swapped.
                do {
                    current = Recomposer.runningRecomposers.getValue() as LinkedPersistentSet
                    updated = current.remove(info)
                } while (current !== updated && !Recomposer.runningRecomposers.compareAndSet(current, updated))
                if (failure != null) {
                    throw failure
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
