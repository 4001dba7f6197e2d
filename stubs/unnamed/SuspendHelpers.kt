// Stands in for the library suspend functions whose bodies no first-commit file holds and that the first
// commit's frames re-enter after a resume (BackIcons.load, HandPosition.animateTo, SharedFunctions.suspendFor,
// StringResources.load, SuspendHelpers.awaitResult, Objects2.resumeState, RequestRunner.run, CustomLabels.awaitResult): each gives the value its frame was
// resumed with, or throws the failure it was resumed with.
package unnamed

object SuspendHelpers {
    @JvmStatic
    fun awaitResult(holder: ValueHolder2?, frame: ResultContinuation): Any? {
        frame.label = frame.label and Int.MAX_VALUE
        return resumed(frame.result)
    }

    /** The value a frame was resumed with (a failure is thrown). */
    @JvmStatic
    fun resumed(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        return result
    }
}
