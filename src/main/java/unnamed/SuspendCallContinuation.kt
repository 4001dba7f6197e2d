/*
 * Runs one suspending call as a small state machine. The first resumption collects the owner's
 * stream with a CallStep that carries the label and payload, passes itself as the continuation and
 * returns COROUTINE_SUSPENDED. The second resumption checks the result for failure and finishes
 * with Unit. create builds a fresh copy from the same captured values, and invoke routes every
 * call through that copy.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit as UnitValue
import unnamed.CoroutineUtils as ResultChecks

class SuspendCallContinuation(
    private val owner: Host,
    private val input: Payload,
    completion: Continuation<*>,
    private val label: Byte
) : SuspendLambdaBase(2, completion), BinaryFunction {

    /**
     * false selects the collecting step and true selects the finishing step.
     */
    private var started = false

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {

        return SuspendCallContinuation(
            owner,
            input,
            completion,
            label
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {

        return (create(completion as Continuation<*>, scope as CoroutineScope) as SuspendCallContinuation)
            .invokeSuspend(UnitValue)
    }

    override fun invokeSuspend(result: Any?): Any? {

        return when (started) {

            false -> {

                ResultChecks.throwOnFailure(result)

                val base = owner.stream

                // Set before collect so that a resumption during or after collection takes the
                // finishing branch.
                started = true

                base.collect(CallStep(label).apply {

                    payload = input

                }, this)

                CoroutineSingletons.COROUTINE_SUSPENDED
            }

            true -> {

                ResultChecks.throwOnFailure(result)

                UnitValue
            }

            else -> {

                Check.illegalState("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
