/*
 * A three-argument suspend lambda with two behaviours chosen by switchId: with 0 it sets the flag
 * on an ActionFlag, and with any other id it decrements the activeCount of a CounterHolder. invoke
 * casts its arguments, builds a fresh instance that carries the same data and is bound to the
 * given continuation, and runs invokeSuspend on it at once. The collector and error arguments are
 * cast but never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionSuspendLambda extends SuspendLambdaBase implements FlowCollectorLike2 {
   public final byte switchId;
   public final Object data;

   public ActionSuspendLambda(Object data, Continuation continuation, byte switchId) {
      // The arity 3 passed to the superclass matches the three parameters of invoke.
      super(3, continuation);
      this.switchId = switchId;
      this.data = data;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte switchId = this.switchId;
      Unit unit = Unit.INSTANCE;
      Object data = this.data;
      SuspendFunction collector = (SuspendFunction)first;
      Throwable error = (Throwable)second;
      Continuation continuation = (Continuation)third;
      // Any id other than 0 takes the default branch, so the copy gets id 1 and the data must be a
      // CounterHolder or the cast throws ClassCastException.
      switch (switchId) {
         case 0: {
            new ActionSuspendLambda((ActionFlag)data, continuation, (byte)0).invokeSuspend(unit);
            return unit;
         }
         default: {
            new ActionSuspendLambda((CounterHolder)data, continuation, (byte)1).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte switchId = this.switchId;
      Unit unit = Unit.INSTANCE;
      Object data = this.data;
      switch (switchId) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The result is checked before the data is mutated, so a failure reported here leaves
            // the flag unchanged.
            CoroutineUtils.throwOnFailure(result);
            ((ActionFlag)data).flag = true;
            return unit;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineUtils.throwOnFailure(result);
            ((CounterHolder)data).activeCount.decrementAndGet();
            return unit;
         }
      }
   }
}
