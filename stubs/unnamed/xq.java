// The completion that TimerFlowContinuation is made with (an obfuscated library continuation that
// no first-commit file holds): a kotlin Continuation.
package unnamed;

public interface xq extends kotlin.coroutines.Continuation<Object> {
}
