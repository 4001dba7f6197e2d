// Stands in for the Kotlin standard library's frame of a named suspend function (ContinuationImpl),
// under the short name of the first commit's obfuscated files: v runs the function's next step.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class or0 extends BaseContinuation {
   public or0(Continuation completion) {
      super(completion);
   }

   @Override
   public Object invokeSuspend(Object result) {
      return v(result);
   }

   public Object v(Object result) {
      throw new UnsupportedOperationException("v(Object) has not been overridden");
   }
}
