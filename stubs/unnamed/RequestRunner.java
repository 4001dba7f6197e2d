// The owner of ResumableStateMachine's suspend function (an obfuscated library type that no first-commit file
// holds): only the member that the frame resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface RequestRunner {
    Object run(Continuation continuation);

    /** The request's run, re-entered by ResumableContinuation3 after a resume (see SuspendHelpers). */
    static Object run(Object request, long delay, ResumableContinuation3 frame) {
        frame.label &= Integer.MAX_VALUE;
        return SuspendHelpers.resumed(frame.result);
    }
}
