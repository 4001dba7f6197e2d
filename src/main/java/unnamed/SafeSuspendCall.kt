/*
 * Runs handler.execute with the source continuation and wraps its Outcome in an ErrorDescriptor.
 * If the handler throws, or resumes with a failure, the error is stored and a fallback
 * continuation is created from source with flag and run to obtain an int code. The result is then
 * an ErrorDescriptor holding a FailedOutcome of that error and that code.
 */
package unnamed

class SafeSuspendCall(
    @JvmField val handler: Executor,
    @JvmField val source: BooleanToIntContinuation,
    @JvmField val flag: Boolean,
    completion: Continuation?,
) : ContinuationBase(1, completion), Invokable {

    /**
     * Keeps the handler's error across a suspension of the fallback, so that label 2 can read it.
     */
    @JvmField
    var failure: Throwable? = null

    // 0: not started, 1: waiting for the handler, 2: waiting for the fallback
    @JvmField
    var label: Byte = 0

    override fun invoke(param: Any?): Any? {
        return SafeSuspendCall(handler, source, flag, param as Continuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val ft: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        var o: Any? = result
        var caught: Throwable? = null

        when (label) {
            0.toByte() -> {
                CoroutineUtils.throwOnFailure(o)
                try {
                    // The label is set before the call so that a resume lands in the handler
                    // branch.
                    label = 1
                    o = handler.execute(true, source, this)
                    if (o === ft) return ft
                    // The cast stays inside try, so a result that is not an Outcome is handled
                    // like a handler failure.
                    o as Outcome
                } catch (t: Throwable) {
                    caught = t
                }
            }
            1.toByte() -> {
                try {
                    CoroutineUtils.throwOnFailure(o)
                    o as Outcome
                } catch (t: Throwable) {
                    caught = t
                }
            }
            2.toByte() -> {
                val th: Throwable = failure!!
                // Here a failure from the fallback itself is not caught and leaves invokeSuspend.
                CoroutineUtils.throwOnFailure(o)
                val result2: Int = (o as Number).toInt()
                return ErrorDescriptor(FailedOutcome(th, result2), true)
            }
            else -> {
                Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (caught == null) {
            return ErrorDescriptor(o as Outcome, true)
        }

        // the handler failed: ask the fallback for a code to report with the failure
        failure = caught
        label = 2
        val result3: Any? =
            (source.create(this, flag) as BooleanToIntContinuation)
                .invokeSuspend(UnitValue.INSTANCE)
        if (result3 === ft) return ft
        val result2: Int = (result3 as Number).toInt()
        return ErrorDescriptor(FailedOutcome(caught, result2), true)
    }
}
