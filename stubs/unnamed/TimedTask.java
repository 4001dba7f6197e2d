// The owner of SuspendingContinuation4's suspend function (an obfuscated library type that no first-commit file
// holds): only the member that the frame resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface TimedTask {
    Object run(long start, long end, Continuation continuation);
}
