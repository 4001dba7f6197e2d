/*
 * A channel-flow operator that runs each collection inside a scope through a TransformBlock
 * holding this flow and the downstream collector. copyWith builds a new instance with the same
 * source and upstream function but the given context, int and buffer policy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformFlow extends FlowOperatorBase  {
	public final FlowCollectorLike2 source;

	@Override
	public Object collectOnce(FlowCollector collector, Continuation continuation) {
		Object object = Scopes.runScoped(new TransformBlock(this, collector, null), continuation);
		// A suspension returns COROUTINE_SUSPENDED unchanged; any other result is replaced by
		// Unit.
		return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
	}

	@Override
	public ChannelFlowBase copyWith(CoroutineContext coroutineContext, int i, BufferPolicy bufferPolicy) {
		return new TransformFlow(this.source, this.upstream, coroutineContext, i, bufferPolicy);
	}

	public TransformFlow(FlowCollectorLike2 source, SuspendFunction suspendFunction, CoroutineContext coroutineContext, int i, BufferPolicy bufferPolicy) {
		super(suspendFunction, coroutineContext, i, bufferPolicy);
		this.source = source;
	}
}
