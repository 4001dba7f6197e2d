// The suspend lambda base (SuspendLambdaBase) under the short names of the first commit's
// obfuscated files: b creates a fresh frame, v runs a step.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class w85 extends SuspendLambdaBase {
   public w85(int arity, Continuation completion) {
      super(arity, completion);
   }

   public Continuation b(Continuation completion, Object value) {
      return super.create(completion, value);
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      return b(completion, value);
   }

   @Override
   public Object invokeSuspend(Object result) {
      return v(result);
   }

   /** The frame's coroutine context. */
   public kotlin.coroutines.CoroutineContext getM() {
      return getContext();
   }

   public Object v(Object result) {
      return resume(result);
   }
}
