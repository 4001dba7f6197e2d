// A frame's coroutine context (kotlin.coroutines.CoroutineContext) under the first commit's name.
package unnamed;

public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}
