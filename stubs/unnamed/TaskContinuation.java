// The coroutine frame interface of the first commit's obfuscated runtime: a kotlin Continuation
// whose context is read as getScope().
package unnamed;

public interface TaskContinuation extends kotlin.coroutines.Continuation<Object> {
   TaskContext getScope();
}
