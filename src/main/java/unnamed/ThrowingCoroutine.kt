/*
 * call builds a fresh arity-1 instance and runs it with Unit. Because resumed starts false, that
 * run either rethrows a failed result or throws NullPointerException, and the exception reaches
 * call's caller.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Coroutine body that fails as soon as it is started. */
class ThrowingCoroutine(arity: Int, completion: Continuation<*>?) : ContinuationBase(arity, completion), Invokable {
    private var resumed = false

    override fun call(completion: Any?): Any? {
        val coroutine = ThrowingCoroutine(1, completion as Continuation<*>)
        coroutine.invoke(Unit)
        return Unit
    }

    override operator fun invoke(result: Any?): Any? {
        return when (resumed) {
            false -> {
                Results.throwOnFailure(result)
                // Set before throwing so that a later resume takes the second branch.
                resumed = true
                throw NullPointerException()
            }
            true -> {
                Results.throwOnFailure(result)
                Unit
            }
            else -> {
                Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
