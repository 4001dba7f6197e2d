// Another name of the suspend lambda base (SuspendLambdaBase) in the first commit. Some of its frames name their step
// invoke(result): it joins the ring of step names (invokeSuspend, resume, invoke), so a frame overrides any one.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends SuspendLambdaBase {
   public ContinuationBase(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public Object resume(Object result) {
      return invoke(result);
   }

   public Object invoke(Object result) {
      return invokeSuspend(result);
   }
}
