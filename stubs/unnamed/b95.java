// The owner of TimerFlowContinuation's suspend function (an obfuscated library scope that no
// first-commit file holds): only the member that the frame resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface b95 {
    Object f(long time, Object argument, Continuation continuation);

    /** Waits for the next pointer event of pass on the continuation (typed Object, so Kotlin callers pass it by hand): the event (ww3), or COROUTINE_SUSPENDED. */
    Object a(xw3 pass, Object continuation);
}
