// The owner of SuspendingContinuation2's suspend function (an obfuscated library type that no first-commit file
// holds): only the member that the frame resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface oy4 {
    Object b(Continuation continuation, Object argument);
}
