// Stands in for the Kotlin standard library's suspend lambda base (SuspendLambda): a coroutine
// frame of a given arity that a lambda's invoke creates afresh for each call. Its step is called
// invokeSuspend in some files and resume in others; a subclass overrides either.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends BaseContinuation {
   public final int arity;

   public SuspendLambdaBase(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   public SuspendLambdaBase(int arity) {
      this(arity, null);
   }

   /** A fresh frame of this lambda bound to completion, with value as its receiver. */
   public Continuation create(Continuation completion, Object value) {
      throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
   }

   @Override
   public Object invokeSuspend(Object result) {
      return resume(result);
   }

   public Object resume(Object result) {
      return invokeSuspend(result);
   }
}
