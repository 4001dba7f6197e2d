// The owner of StateMachineContinuation's suspend function (an obfuscated library type that no first-commit file
// holds): only the member that the frame resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateOwner {
    Object resume(Object argument, Continuation continuation);
}
