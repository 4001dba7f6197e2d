// Stands in for unidentified library types of SafeSuspendCall (a handler call that reports failure with a code): the
// handler (Executor.execute, called with an explicit continuation), the suspend lambda that gives the failure's code
// (BooleanToIntContinuation: (Boolean) -> Int), the handler's outcome and a failed outcome with its code.
package unnamed

interface Executor {
    /** Runs the handler: its Outcome, or COROUTINE_SUSPENDED. */
    fun execute(flag: Boolean, source: BooleanToIntContinuation, continuation: kotlin.coroutines.Continuation<*>): Any?
}

/** A suspend lambda from a flag to an int code (created per call, then stepped). */
abstract class BooleanToIntContinuation(completion: kotlin.coroutines.Continuation<*>?) : SuspendLambdaBase(2, completion)

interface Outcome

/** The handler failed with [error]; [code] is the code the fallback gave. */
class FailedOutcome(@JvmField val error: Throwable, @JvmField val code: Int) : Outcome
