/*
 * A one-argument suspend lambda that runs one NodeUtils step chosen by the variant. Variant 0
 * refreshes, variant 1 re-applies the current Boolean state, and any other value updates with
 * false. invoke builds a fresh copy for each call, with values other than 0 and 1 mapped to 2, and
 * runs it at once. The started flag keeps a copy from repeating its step on resume.
 */
package unnamed

class StepSuspendLambda(
    private val nodeUtils: NodeUtils,
    continuation: Continuation?,
    private val variant: Byte
) : ContinuationBase(1, continuation),
    Invokable {
    private var started: Boolean = false

    /**
     * The value argument is the caller's continuation, and it becomes the parent of the new copy.
     */
    override fun invoke(value: Any?): Any? {
        val unit = UnitValue.instance
        val handle = value as Continuation?
        when (variant.toInt()) {
            0 -> {
                return StepSuspendLambda(nodeUtils, handle, 0.toByte()).invokeSuspend(unit)
            }
            1 -> {
                return StepSuspendLambda(nodeUtils, handle, 1.toByte()).invokeSuspend(unit)
            }
            else -> {
                return StepSuspendLambda(nodeUtils, handle, 2.toByte()).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value: Unit = UnitValue.instance
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val nodeUtils: NodeUtils = this.nodeUtils

        when (variant.toInt()) {
            0 -> {
                CoroutineUtils.checkResult(result)
                if (!started) {
                    started = true
                    // The result of refresh is not checked, so this branch returns Unit right
                    // after the call.
                    nodeUtils.refresh(this)
                }
                return value
            }

            1 -> {
                CoroutineUtils.checkResult(result)
                if (!started) {
                    // The current state must hold a Boolean, or the cast throws before started is
                    // set.
                    val current: Boolean = nodeUtils.state.value as Boolean
                    started = true
                    nodeUtils.applyState(current, this)
                }
                return value
            }

            else -> {
                CoroutineUtils.checkResult(result)
                if (!started) {
                    started = true
                    // Only this branch forwards a suspension from its call to the caller.
                    if (nodeUtils.update(false, this) === suspended) {
                        return suspended
                    }
                }
                return value
            }
        }
    }
}
