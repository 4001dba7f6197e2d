// Another name of the suspend lambda base (SuspendLambdaBase) in the first commit; it adds nothing.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractSuspendLambda extends SuspendLambdaBase {
   public AbstractSuspendLambda(int arity, Continuation completion) {
      super(arity, completion);
   }
}
