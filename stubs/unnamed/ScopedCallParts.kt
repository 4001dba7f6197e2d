// Stands in for the coroutine pieces ScopedCoroutine and SuspendCallContinuation name: a final step to run
// (FinalStep), the three-argument suspend block role (ThreeArgBlock), a scope that can be closed (ClosableScope)
// and the block run inside it (ScopeBlock, whose body the first commit lacks: it returns at once), a host's
// stream and its collector step (Host, CallStep, likewise without a body), and the closed-scope failure.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation as KContinuation

/** A last step to run: finish(continuation) (its result, or COROUTINE_SUSPENDED). */
fun interface FinalStep {
    fun finish(continuation: KContinuation<*>): Any?
}

/** A block of three arguments (a scope, a value, a continuation). */
interface ThreeArgBlock : (Any?, Any?, Any?) -> Any?

/** A scope that can be closed: [closed], and the [context] its blocks run in. */
class ClosableScope(@JvmField val context: CoroutineContext = EmptyCoroutineContext) {
    @JvmField val closed = AtomicBoolean(false)
}

/** The block run inside a [ClosableScope] (its body is not in the first commit). */
class ScopeBlock(@JvmField val holder: ClosableScope, @JvmField val completion: KContinuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = Unit
}

/** A host with a [stream] of values. */
interface Host {
    val stream: Flow<Any?>
}

/** A collector step of kind [label] carrying its [payload] (its body is not in the first commit). */
class CallStep(@JvmField val label: Byte) : FlowCollector<Any?> {
    @JvmField var payload: Any? = null

    override suspend fun emit(value: Any?) {}
}

/** State failures. */
object StateErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
