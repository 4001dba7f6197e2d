/*
 * Collects owner.flow with a new SessionRefreshBlock. The block carries the owner, both atomic
 * references, both state flow and sink pairs, and the calling coroutine scope, so emissions are
 * handled against this shared state.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

class SessionRefreshCoroutine(
    private val owner: TvSource,
    private val referenceA: AtomicReference<Any?>,
    private val referenceB: AtomicReference<Any?>,
    private val stateFlow: MutableStateFlowHolder,
    private val stateSink: StateSinkHolder,
    private val secondaryStateFlow: MutableStateFlowHolder,
    private val secondaryStateSink: StateSinkHolder,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion) {

    suspend fun execute(scope: CoroutineScope): Unit {
        val flow = owner.flow
        val block = SessionRefreshBlock(0)
        block.owner = owner
        block.referenceA = referenceA
        // The scope is the one block field taken from execute's argument rather than from the
        // constructor.
        block.scope = scope
        block.referenceB = referenceB
        block.stateFlow = stateFlow
        block.stateSink = stateSink
        block.secondaryStateFlow = secondaryStateFlow
        block.secondaryStateSink = secondaryStateSink
        flow.collect(block)
    }
}
