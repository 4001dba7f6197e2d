/*
 * Continuation for StateMachine.sync that stores the value it is resumed with and then re-enters
 * sync with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends ScopedNode2 {
   public Object result;
   public int label;
   public final StateMachine stateMachine;

   public StateContinuation(StateMachine stateMachine, Continuation continuation) {
      super(continuation);
      this.stateMachine = stateMachine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      // sync receives this object as its continuation, and whatever sync returns becomes the
      // result of the resumption.
      return this.stateMachine.sync((Object)null, this);
   }
}
