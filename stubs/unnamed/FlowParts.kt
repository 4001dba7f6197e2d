// Stands in for kotlinx.coroutines flow internals (distinct-until-changed state, the NULL symbol,
// undispatched context switch) and the standard library's captured-variable refs, as the merged
// collectors (RoutineCollector, CustomTabLaunchLambda) name them.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** A captured mutable reference: R's ValueHolder2 under the standard library's name. */
typealias ObjectRef<T> = ValueHolder2

var ValueHolder2.element: Any?
    get() = value
    set(v) {
        value = v
    }

typealias BooleanRef = kotlin.jvm.internal.Ref.BooleanRef

object FlowSymbols {
    /** Marks "no value seen yet" (distinct against any real value, null included). */
    @JvmField
    val NULL = Symbol("NULL")
}

open class Symbol(@JvmField val name: String) {
    override fun toString() = "<$name>"
}

typealias EmitContext = CoroutineContext
typealias EmitBlock = suspend (Any?) -> Any?

/** Runs [block] with [value] in [context] (the flow's own context for a downstream emit). */
suspend fun emitInContext(context: EmitContext, value: Any?, @Suppress("UNUSED_PARAMETER") countOrElement: Any?, block: EmitBlock): Any? =
    withContext(context) { block(value) }

/** Cancels the job of a value that a newer value replaced. */
class SupersededException : CancellationException("Superseded by a newer value")

/** Cancels a child of a scoped (latest-value) flow. */
class ScopedFlowCancellation(message: String) : CancellationException(message)

object FlowTerminals {
    /**
     * The first value of [flow] that [predicate] (a suspend (value) -> Boolean seen as a two-argument
     * function) accepts (explicit continuation).
     */
    @JvmStatic
    fun first(flow: kotlinx.coroutines.flow.Flow<Any?>, predicate: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) {
            flow.first { value: Any? ->
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> predicate.invoke(value, c) } as Boolean
            }
        }
}
