/*
 * Runs one of two suspend actions, picked by the kind byte that each public constructor fixes.
 * Kind 0 holds a SuspendAction and a state holder: it hands a BinaryOperationStep to the helper
 * built from the current coroutine context and then runs the action. Kind 1 holds a FlowMode and a
 * RoutineReceiverJob, and forwards to the receiver's controller based on the mode's ordinal.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

class ToggleStateCoroutine private constructor(
    private val kind: Byte,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion) {

    constructor(mode: FlowMode, receiver: RoutineReceiverJob, flag: Boolean, completion: Continuation<Any?>?) :
        this(1, flag, mode, receiver, completion)

    constructor(flag: Boolean, action: SuspendAction, state: MutableStateFlowHolder, completion: Continuation<Any?>?) :
        this(0, flag, action, state, completion)

    suspend fun execute(): Unit {
        when (kind.toInt()) {
            0 -> {
                val firstStep = first as SuspendAction
                // Continues only when both the holder's value and flag are true; the value is cast
                // to Boolean, so any other type throws ClassCastException.
                if (!((second as MutableStateFlowHolder).value as Boolean) || !flag) {
                    return
                }
                val step = BinaryOperationStep(8)
                CoroutineUtils.forContext(coroutineContext).collect(step)
                firstStep.run(null)
            }
            else -> {
                val receiver = second as RoutineReceiverJob
                // only these three modes act on the receiver
                when ((first as FlowMode).ordinal) {
                    17 -> receiver.controller.applyState(false)
                    // Mode 17 always passes false, while this mode passes the stored flag.
                    18 -> receiver.controller.animateState(flag)
                    19 -> receiver.controller.resetState()
                    else -> return
                }
            }
        }
    }
}
