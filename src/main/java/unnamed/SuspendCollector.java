/*
 * A flow that collects its upstream through a kind 1 RoutineCollector holding this flow, a holder
 * seeded with FlowSymbols.NULL and the downstream collector; keySelector and areEquivalent expose
 * tracker and consumer to that collector.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCollector implements Flow {

	public Flow upstream;

	public Invokable tracker;

	public BinaryOperation consumer;

	@Override
	public final Object collect(FlowCollector result, Continuation continuation) {
		ValueHolder2 valueHolder2 = new ValueHolder2();
		valueHolder2.value = FlowSymbols.NULL;
			RoutineCollector state = new RoutineCollector((byte) 1);
				state.second = this;
					state.first = valueHolder2;
						state.third = result;
							VarHandle.storeStoreFence();

			Object sourceResult = this.upstream.collect(state, continuation);
			// A suspended upstream passes COROUTINE_SUSPENDED back to the caller; any other
			// completion becomes Unit.
			if (sourceResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return sourceResult;
			}
		return Unit.INSTANCE;
	}

	// The key that values are compared by, and whether two keys count as the same.
	public final Object keySelector(Object value) {
		return this.tracker.invoke(value);
	}

	public final boolean areEquivalent(Object previous, Object key) {
		// The cast throws if consumer returns a non-Boolean, and unboxing throws if it returns
		// null.
		return (Boolean) this.consumer.invoke(previous, key);
	}

}
