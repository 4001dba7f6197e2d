// Stands in for kotlinx.coroutines' reusable cancellable continuation as the first commit's frames
// release it: release() detaches it from its job; context is the coroutine context it resumes in.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CancellableTask {
   public CoroutineContext context;

   public abstract void release();
}
