package unnamed;

import java.lang.invoke.VarHandle;

public final class SuspendCollector implements SuspendFunction {

	public SuspendFunction upstream;

	public Invokable tracker;

	public BinaryOperation consumer;

	@Override
	public final Object collect(FlowSink result, Continuation continuation) {
		ValueHolder2 valueHolder2 = new ValueHolder2();
		// The holder starts at the null sentinel, not at null.
		valueHolder2.value = UtilityHelpers.nullSentinel;
			RoutineCollector state = new RoutineCollector((byte) 1);
				state.scope = this;
					state.state = valueHolder2;
						state.target = result;
							// Orders the collector's field stores before it is handed upstream.
							VarHandle.storeStoreFence();

			Object sourceResult = this.upstream.collect(state, continuation);
			// Suspension is passed through, and any other upstream result becomes Unit.
			if (sourceResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return sourceResult;
			}
		return Unit.INSTANCE;
	}

}
