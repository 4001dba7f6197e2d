// Stands in for the flow-sharing pieces SessionRefreshCoroutine names: the source whose flow it collects
// (TvSource), the state flows it would update (MutableStateFlowHolder = kotlinx's MutableStateFlow), their
// sinks, and the collector block (SessionRefreshBlock) holding its captures; the block's body is not in the
// first commit, so a collected value changes nothing.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A source of values: its [flow]. */
interface TvSource {
    val flow: Flow<Any?>
}

/** A mutable state flow under the name the sharing frames give it. */
typealias MutableStateFlowHolder = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** Where a shared state's subscription count goes. */
interface StateSinkHolder

/** The collector of a session refresh: its captures (the body that used them is not in the first commit). */
class SessionRefreshBlock(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField var owner: TvSource? = null
    @JvmField var referenceA: java.util.concurrent.atomic.AtomicReference<Any?>? = null
    @JvmField var scope: Any? = null
    @JvmField var referenceB: java.util.concurrent.atomic.AtomicReference<Any?>? = null
    @JvmField var stateFlow: MutableStateFlowHolder? = null
    @JvmField var stateSink: StateSinkHolder? = null
    @JvmField var secondaryStateFlow: MutableStateFlowHolder? = null
    @JvmField var secondaryStateSink: StateSinkHolder? = null

    override suspend fun emit(value: Any?) {}
}
