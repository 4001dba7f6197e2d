// Stands in for kotlinx.coroutines' reusable cancellable continuation as the first commit's frames
// release it: release() detaches it from its job.
package unnamed;

public interface CancellableTask {
   void release();
}
