/*
 * Suspending body with two modes, both resolving once the device is usable. Mode 0 suspends on the
 * first value of owner.deviceStateSource that passes a StatePredicate. Mode 1 checks the keyguard
 * and power state every 200 ms and yields true. invoke builds a fresh instance through create and
 * starts it, and the awaited flag records that a suspension point was reached so a resume takes
 * the right path.
 */
package unnamed

import kotlin.coroutines.Continuation

class InteractiveStateLambda(
    @JvmField val owner: ScreenStateMonitor,
    continuation: Continuation<*>?,
    @JvmField val mode: Byte,
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var awaited: Boolean = false

    /**
     * Each call returns a new instance with the same owner and mode; the value argument isn't
     * kept.
     */
    override fun create(
        completion: Continuation<*>?,
        value: Any?,
    ): Continuation<*> =
        when (mode.toInt()) {
            0 -> InteractiveStateLambda(owner, completion, 0)
            else -> InteractiveStateLambda(owner, completion, 1)
        }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val unit = Unit
        val coroutineScope = p1 as CoroutineScope?
        val completion = p2 as Continuation<*>?
        return when (mode.toInt()) {
            0 -> {
                (create(completion, coroutineScope) as InteractiveStateLambda).invokeSuspend(unit)
            }

            else -> {
                (create(completion, coroutineScope) as InteractiveStateLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Each resume re-enters here; in mode 0, awaited false means the first run, while true means
     * the value from first() arrives as o and is returned.
     */
    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        when (mode.toInt()) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                ResultKt.throwOnFailure(result)
                val resumed = awaited
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    val source = owner.deviceStateSource
                    val predicate = StatePredicate(2, null, 1.toByte())
                    // Set before calling first() so that when the continuation resumes with the
                    // matched value, the next entry returns it instead of subscribing again.
                    awaited = true
                    result = FlowTerminals.first(source, predicate, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                ResultKt.throwOnFailure(result)
                val resumed = awaited
                if (!resumed || resumed) {
                    // Poll until the device is unlocked and the screen is on.
                    do {
                        // Example: a locked keyguard or a screen that is off keeps the loop going,
                        // while an unlocked, interactive device returns true at once, even before
                        // any delay.
                        if (!owner.keyguardManager.isKeyguardLocked && owner.powerManager.isInteractive) {
                            return true
                        }
                        awaited = true
                    } while (Delays.delay(200L, this) !== suspended)
                    return suspended
                }
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
