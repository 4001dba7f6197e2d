// Another name of the suspend lambda base (SuspendLambdaBase) in the first commit; it adds nothing.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends SuspendLambdaBase {
   public ContinuationBase(int arity, Continuation completion) {
      super(arity, completion);
   }
}
