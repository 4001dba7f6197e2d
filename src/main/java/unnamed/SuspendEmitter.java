/*
 * A one-argument suspend lambda. Each invoke creates a fresh copy bound to the given continuation
 * and runs it once. The run prepares the owner, transforms the stored input, and writes the result
 * to both the owner's holder state and its current value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendEmitter extends SuspendLambdaBase implements Invokable {
    public SuspendEmitter(AnimatedValue flowCollector, Object object, Continuation continuation) {
        super(1, continuation);
        this.owner = flowCollector;
        this.input = object;
    }

    public final AnimatedValue owner;
    public final Object input;

    @Override
    public final Object invoke(Object continuation) {
        Continuation continuation2 = (Continuation) continuation;
        SuspendEmitter emitter = new SuspendEmitter(this.owner, this.input, continuation2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend here never returns the suspended marker, so the copy finishes before Unit
        // is returned.
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(suspendResult);
        AnimatedValue flowCollector = this.owner;
        flowCollector.prepare();
        Object object2 = flowCollector.transform(this.input);
        // The same transformed value goes to both places, so they stay in agreement.
        flowCollector.holder.state.setValue(object2);
        flowCollector.current.setValue(object2);
        return Unit.INSTANCE;
    }
}
