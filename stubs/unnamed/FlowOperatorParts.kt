// Stands in for kotlinx.coroutines' channel-flow operator internals (internal in the served library) under the names
// TransformFlow (the first commit's transformLatest flow) gives them: the operator base over an upstream flow
// (FlowOperatorBase: collectOnce is flowCollect, copyWith is create), the flow a copy is (ChannelFlowBase), the buffer
// overflow policy (BufferPolicy, kotlinx's BufferOverflow), and the latest-value transform block (TransformBlock).
// Here an operator is collected in its collector's coroutine: a context or buffer given to a copy is kept, not applied.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** A flow an operator makes (a copy with another context or buffer). */
interface ChannelFlowBase : Flow<Any?>

enum class BufferPolicy(@JvmField val overflow: BufferOverflow) {
    SUSPEND(BufferOverflow.SUSPEND), DROP_OLDEST(BufferOverflow.DROP_OLDEST), DROP_LATEST(BufferOverflow.DROP_LATEST)
}

abstract class FlowOperatorBase(
    @JvmField val upstream: SuspendFunction,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val policy: BufferPolicy,
) : ChannelFlowBase {
    /** Collects the operator's values into [collector]: Unit, or COROUTINE_SUSPENDED. */
    abstract fun collectOnce(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any?

    abstract fun copyWith(context: CoroutineContext, capacity: Int, policy: BufferPolicy): ChannelFlowBase

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { collectOnce(collector, it) }
    }
}

/** transformLatest's body: each upstream value cancels the transform still running for the one before it. */
class TransformBlock(
    private val flow: TransformFlow,
    private val collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var previous: Job? = null
        flow.upstream.collect { value ->
            previous?.cancelAndJoin()
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                suspendCoroutineUninterceptedOrReturn<Any?> { flow.source.invoke(collector, value, it) }
            }
        }
    }
}
