// Stands in for obfuscated library types that small first-commit pieces name (MutexGuardedRunner's holder and
// its unused companion), and for the explicit-continuation call shape of DensityDelegate's reset (SuspendCall).
package unnamed

import kotlin.coroutines.Continuation

/** A holder whose [m] keeps a counter (MutexGuardedRunner reads it as an AtomicInteger). */
class xf4 {
    @JvmField
    var m: Any? = null
}

/** A type that MutexGuardedRunner holds and never reads. */
interface n90

/** [DensityDelegate.awaitAndReset] with an explicit continuation: Unit, or COROUTINE_SUSPENDED. */
fun DensityDelegate.execute(continuation: Continuation<*>): Any? = callSuspending(continuation) { awaitAndReset() }
