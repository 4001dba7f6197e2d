/*
 * Polls source, and each time it yields a value, passes that value together with this coroutine to
 * the ValueSink given as scope, then suspends. Resuming this same object runs invokeSuspend again,
 * which polls once more. The first null from source ends the coroutine with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend lambda that hands each non-null result of [source] to its [ValueSink] scope and
 * finishes at the first null result.
 */
@Suppress("UNCHECKED_CAST")
class PollingCoroutine(
    private val source: () -> Any?,
    completion: Continuation<Any?>?
) : AbstractSuspendLambda(2, completion), (Any?, Any?) -> Any? {

    private var scope: Any? = null
    private var pending: Any? = null
    private var resumed = false

    /**
     * The scope is stored so invokeSuspend can read it as the sink; a null scope makes the first
     * non-null sample throw at sink!!.
     */
    override fun create(completion: Continuation<*>?, scope: Any?): Continuation<*> {
        val coroutine = PollingCoroutine(source, completion as Continuation<Any?>?)
        coroutine.scope = scope
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>?, scope as Any?) as PollingCoroutine)
            .invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val sink = scope as ValueSink?
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        if (resumed) {
            val previous = pending
            CoroutineUtils.throwOnFailure(result)
            if (previous == null) {
                return Unit
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
        }
        do {
            val sample = source()
            if (sample != null) {
                scope = sink
                pending = sample
                resumed = true
                // The sink receives this coroutine, and resuming it runs the next poll.
                sink!!.accept(this, sample)
                return COROUTINE_SUSPENDED
            }
        } while (sample != null)
        return Unit
    }
}
