// Unidentified library types that the request frames ResumableContinuation3 and ResumeContinuation2 keep
// (a request model, its scope, a result collector: types only, their callers add members), a mutable long
// (LongHolder, the stdlib's Ref.LongRef under the name its callers give it, with `value`), and CustomLabels.awaitResult,
// a suspend function that no first-commit file holds, re-entered by ResumeContinuation2 after a resume (see SuspendHelpers).
package unnamed

open class RequestModel
open class RequestScope
open class ResultCollector

class LongHolder @JvmOverloads constructor(@JvmField var value: Long = 0L)

object CustomLabels {
    @JvmStatic
    fun awaitResult(collector: ResultCollector?, job: RequestModel?, scope: RequestScope?, frame: ResumeContinuation2): Any? {
        frame.stateBits = frame.stateBits and Int.MAX_VALUE
        return SuspendHelpers.resumed(frame.result)
    }
}
