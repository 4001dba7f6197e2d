/*
 * Runs one of two suspending steps on an EventBody, chosen by the stored delay: a positive delay
 * goes through runDelayed with the body's current value, and a zero delay goes through runWith
 * with the Grid. The state field records which call may have suspended. Resuming this same object
 * then finishes with Unit instead of starting again.
 */
package unnamed

/**
 * Suspend lambda that runs [owner] delayed for a positive [delay], or with [block] for a zero delay.
 */
@Suppress("UNCHECKED_CAST")
class DelayedStartCoroutine(
    private val delay: Float,
    private val owner: EventBody,
    private val block: Grid,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    /**
     * Builds a fresh instance with the same captured values, so every invoke starts at state 0.
     */
    override fun create(completion: Continuation<*>?, scope: Any?): Continuation<*> =
        DelayedStartCoroutine(delay, owner, block, completion as Continuation<Any?>?)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>?, scope as Any?) as DelayedStartCoroutine)
            .invokeSuspend(Unit)

    private var state: Byte = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        val body = owner
        when (state.toInt()) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)

                // A negative delay matches neither this branch nor the zero check below, so it
                // returns Unit without calling either step.
                if (delay > 0f) {
                    state = 1
                    if (body.runDelayed(delay, body.current.value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            1 -> {
                CoroutineUtils.throwOnFailure(result)
            }

            2 -> {
                CoroutineUtils.throwOnFailure(result)
                return Unit
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        if (delay == 0f) {
            state = 2
            if (body.runWith(block, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
