// Stands in for the explicit-continuation call shape of DensityDelegate's reset (SuspendCall).
package unnamed

import kotlin.coroutines.Continuation

/** [DensityDelegate.awaitAndReset] with an explicit continuation: Unit, or COROUTINE_SUSPENDED. */
fun DensityDelegate.execute(continuation: Continuation<*>): Any? = callSuspending(continuation) { awaitAndReset() }
