// The frame of a named suspend function (or0) under the stdlib name that some files use.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends or0 {
   public ContinuationImpl(Continuation completion) {
      super(completion);
   }
}
