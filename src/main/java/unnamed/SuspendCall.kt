/*
 * Wraps a single suspending execute call on a DensityDelegate as a two-argument suspend lambda.
 * create makes a fresh copy with the same source, and invoke starts it. resume makes the call once
 * and returns Unit when it finishes, whether at once or after suspending.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class SuspendCall(
        private val source: DensityDelegate,
        completion: Continuation<Unit>,
        private val kind: Byte
) : SuspendLambdaBase(2, completion), BinaryOperation {
    /**
     * Marks that execute has already been called, so a later resume only checks the delivered
     * result.
     */
    private var resumed = false

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> {
                SuspendCall(source, completion as Continuation<Unit>, 0)
            }

            else -> {
                SuspendCall(source, completion as Continuation<Unit>, 1)
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? = (create(completion as Continuation<*>, scope) as SuspendCall).resume(Unit)

    override fun resume(value: Any?): Any? {
        var coroutine_suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        if (resumed) {
            if (resumed) {
                CoroutineUtils.check(value)
            } else {
                Check.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            CoroutineUtils.check(value)
            resumed = true
            val density = source
            return if (density.execute(this) === coroutine_suspended) {
                coroutine_suspended
            } else {
                Unit
            }
        }

        return Unit
    }
}
