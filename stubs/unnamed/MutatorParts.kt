// Stands in for the UI toolkit's mutator mutex (Compose foundation's, not served): one mutation at a time, a new one
// of at least the running one's priority cancels it; the mutations themselves run under its Mutex.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Who may interrupt a mutation (InputMode is its other name). */
typealias MutatePriority = InputMode

/** A running mutation: its priority and the job running it. */
class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job) {
    fun canInterrupt(other: Mutator): Boolean = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

class MutatorMutex {
    @JvmField val currentMutator = AtomicReference<Mutator?>(null)
    @JvmField val mutex = Mutex()

    /** Makes [mutator] the current one, cancelling the one it interrupts; throws when a stronger one runs. */
    fun tryMutateOrCancel(mutator: Mutator) {
        while (true) {
            val old = currentMutator.get()
            if (old != null && !mutator.canInterrupt(old)) throw CancellationException("Current mutation had a higher priority")
            if (currentMutator.compareAndSet(old, mutator)) {
                old?.cancel()
                return
            }
        }
    }

    /** Runs [block] as the current mutation of [priority], under the mutex. */
    suspend fun <R> mutate(priority: MutatePriority, block: suspend () -> R): R = kotlinx.coroutines.coroutineScope {
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        tryMutateOrCancel(mutator)
        mutex.d()
        try {
            block()
        } finally {
            currentMutator.compareAndSet(mutator, null)
            mutex.f(null)
        }
    }

    /** mutate with a receiver-less block and the caller's continuation handed in by hand. */
    @Suppress("UNCHECKED_CAST")
    fun mutate(priority: MutatePriority, block: Conversation, continuation: Any?): Any? =
        (suspend { mutate(priority) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(null, it) } } })
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}
