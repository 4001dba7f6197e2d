/*
 * A two-argument suspend lambda that writes the captured enabled value into the collector's
 * FlagStore. Variant 0 sets PRIMARY_FLAG and any other variant sets SECONDARY_FLAG. create copies
 * the lambda, keeping the collector and the enabled value, and invoke runs a fresh copy right
 * away. The started flag ensures setFlag is called once per copy, so a resume after suspension
 * returns Unit.
 */
package unnamed

class ToggleSuspendLambda(
    private val collector: DeviceInfoCollector,
    private val enabled: Boolean,
    continuation: Continuation?,
    private val variant: Byte
) : ContinuationBase(2, continuation),
    CoroutineInterfaceTwo {
    private var started: Boolean = false

    /**
     * The value argument is ignored, and every variant other than 0 becomes 1.
     */
    override fun create(continuation: Continuation?, value: Any?): Continuation {
        when (variant.toInt()) {
            0 -> {
                return ToggleSuspendLambda(collector, enabled, continuation, 0.toByte())
            }
            else -> {
                return ToggleSuspendLambda(collector, enabled, continuation, 1.toByte())
            }
        }
    }

    /**
     * The scope is cast only to be passed to create, which ignores it; each call runs a new copy
     * with started false.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = UnitValue.instance
        val coroutineScope = scope as CoroutineScope?
        val handle = continuation as Continuation?
        when (variant.toInt()) {
            0 -> {
                return (create(handle, coroutineScope) as ToggleSuspendLambda).invokeSuspend(unit)
            }
            else -> {
                return (create(handle, coroutineScope) as ToggleSuspendLambda).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.instance
        when (variant.toInt()) {
            0 -> {
                CoroutineUtils.checkResult(result)
                if (!started) {
                    val flags: FlagStore = collector.flags
                    started = true
                    // started is set before the call, so resuming after a suspension skips the
                    // write and returns Unit.
                    if (flags.setFlag(FlagStore.PRIMARY_FLAG, enabled, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            else -> {
                CoroutineUtils.checkResult(result)
                if (!started) {
                    val flags: FlagStore = collector.flags
                    started = true
                    // Same path as variant 0, aimed at SECONDARY_FLAG instead.
                    if (flags.setFlag(FlagStore.SECONDARY_FLAG, enabled, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
        }
    }
}
