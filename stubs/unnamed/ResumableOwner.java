// The owner of ResumingContinuation's suspend function (an obfuscated library type that no first-commit file
// holds): only the member that the frame resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumableOwner {
    Object continueWith(Object argument, Continuation continuation);
}
