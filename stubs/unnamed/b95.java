// The owner of TimerFlowContinuation's suspend function (an obfuscated library scope that no
// first-commit file holds): only the member that the frame resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface b95 {
    Object f(long time, Object argument, Continuation continuation);
}
