// Stands in for kotlinx.coroutines' flow internals under the names that the first commit's compiled flow
// operators use: a flow collected through an explicit continuation, the operators' collectors, the safe
// collector of flow { }, the abort of a collection, and the frames of their collect functions.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

typealias ValueCollector = FlowCollector<Any?>
typealias StateSource = Flow<Any?>
typealias UpstreamSource = Flow<Any?>
typealias InnerSource = Flow<Any?>
typealias AbortableSource = Flow<Any?>
typealias HotSource = Flow<Any?>
typealias SharedSource = SharedFlow<Any?>

/** A flow whose collect is written with an explicit continuation (invoke); collect hands on to it. */
interface SuspendFunction : Flow<Any?> {
    fun invoke(collector: ValueCollector, completion: Continuation<*>?): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { invoke(collector, it) }
    }
}

/** Collects this flow into [collector] on [continuation]: Unit, or COROUTINE_SUSPENDED. */
fun Flow<Any?>.invoke(collector: FlowCollector<Any?>, continuation: Continuation<*>?): Any? =
    callSuspending(continuation!!) { collect(collector) }

/** Emits [value] on [completion]: the emit's result, or COROUTINE_SUSPENDED. */
fun FlowCollector<Any?>.emit(value: Any?, completion: Continuation<*>?): Any? =
    callSuspending(completion!!) { emit(value) }

/** The stdlib's Result.throwOnFailure of a step's raw result. */
object ResultKt {
    @JvmStatic
    fun throwOnFailure(result: Any?) = CoroutineUtils.throwOnFailure(result)
}

/** A captured variable of a collect body (the stdlib's Ref.ObjectRef). */
class ValueRef<T> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var value: T = null as T
}

/** An operator's collector: hands each value on to [downstream]. */
open class ForwardingCollector(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField
    var downstream: FlowCollector<Any?>? = null

    override suspend fun emit(value: Any?) {
        downstream!!.emit(value)
    }
}

/** A collector that also keeps the last value it passed in [holder]. */
class ModeCollector(kind: Byte) : ForwardingCollector(kind) {
    @JvmField
    var holder: ValueHolder2? = null

    override suspend fun emit(value: Any?) {
        holder!!.value = value
        super.emit(value)
    }
}

/** Ends a collection early; [owner] tells which collection it ends. */
class AbortFlowException(@JvmField val owner: Any?) : kotlinx.coroutines.CancellationException("Flow was aborted")

/** A collector whose collection may be ended by an [AbortFlowException] of its [marker]; keeps the last value in [ref]. */
class AbortingCollector : FlowCollector<Any?> {
    @JvmField var ref: ValueRef<Any?>? = null
    @JvmField var flag = false
    @JvmField var downstream: FlowCollector<Any?>? = null
    @JvmField var marker: Any? = null

    override suspend fun emit(value: Any?) {
        ref!!.value = value
        downstream!!.emit(value)
    }
}

/** The collector that flow { } hands its block: emits into [collector] in the collection's [context]. */
class SafeCollector(@JvmField val collector: FlowCollector<Any?>, @JvmField val context: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }

    /** Releases the frame it was intercepted with (nothing is held here). */
    fun releaseIntercepted() {}
}

/** The frame of a [SuspendFunction]'s collect: keeps the step's [result] and [label] and enters the flow again on resume. */
abstract class CollectFrame(@JvmField val owner: SuspendFunction, completion: Continuation<*>?) : BaseContinuation(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.invoke(Resumed, this)
    }

    /** A resumed collect reads no collector. */
    private object Resumed : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) = throw IllegalStateException("emit on a resumed frame")
    }
}

class StateSourceContinuation(owner: SuspendFunction, completion: Continuation<*>?) : CollectFrame(owner, completion)
class UpstreamSourceContinuation(owner: SuspendFunction, completion: Continuation<*>?) : CollectFrame(owner, completion)
class InnerSourceContinuation(owner: SuspendFunction, completion: Continuation<*>?) : CollectFrame(owner, completion)
class SharedSourceContinuation(owner: SuspendFunction, completion: Continuation<*>?) : CollectFrame(owner, completion)

class AbortableSourceContinuation(owner: SuspendFunction, completion: Continuation<*>?) : CollectFrame(owner, completion) {
    @JvmField var marker: Any? = null
}

class SafeFlowContinuation(owner: SuspendFunction, completion: Continuation<*>?) : CollectFrame(owner, completion) {
    lateinit var collector: SafeCollector
}
