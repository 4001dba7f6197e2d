// The owner of DelayContinuation's suspend function (an obfuscated library type that no first-commit file
// holds): only the member that the frame resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface DelayOwner {
    Object await(long delay, Object argument, Continuation continuation);
}
