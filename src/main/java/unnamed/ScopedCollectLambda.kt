/*
 * Runs a block while holding a MutatorMutex. It creates a Mutator from the priority and the
 * caller's Job, passes it to tryMutateOrCancel, and takes the mutex's lock. It then invokes
 * dispatcher with action as receiver. On completion it clears currentMutator to null only if it
 * still holds this mutator, then unlocks. The state field drives resumption: 0 starts and 1
 * follows a suspended lock. Values needed after a suspension live in fields, and spilled holds the
 * block in state 1 but the MutatorMutex in state 2.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

class ScopedCollectLambda(
    @JvmField val owner: MutatePriority,
    @JvmField val scope: MutatorMutex,
    @JvmField val dispatcher: Function2<Any?, Any?, Any?>,
    @JvmField val action: Any?,
    continuation: Continuation<*>?,
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    lateinit var mutator: Mutator

    lateinit var lock: Mutex

    @JvmField
    var spilled: Any? = null

    @JvmField
    var receiver: Any? = null

    @JvmField
    var mutatorMutex: MutatorMutex? = null

    @JvmField
    var state: Byte = 0

    @JvmField
    var subscriber: Any? = null

    override fun create(
        completion: Continuation<*>?,
        value: Any?,
    ): Continuation<*> {
        // The scope passed as value is parked in subscriber for invokeSuspend to read in state 0.
        val lambda = ScopedCollectLambda(owner, scope, dispatcher, action, completion)
        lambda.subscriber = value
        return lambda
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val coroutineScope = p1 as CoroutineScope?
        return (create(p2 as Continuation<*>?, coroutineScope) as ScopedCollectLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val coroutineScope = subscriber as CoroutineScope?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // State 2 means the block already ran and only the cleanup is left.
        val resumedAfterBlock = state == 2.toByte()
        val activeMutex: MutatorMutex
        val activeLock: Mutex
        val activeMutator: Mutator
        var block: Function2<Any?, Any?, Any?>? = null
        var blockReceiver: Any? = null
        when (state.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(o)
                // The scope's context must carry a Job; without one the non-null assertion throws
                // before any lock is taken.
                val job = coroutineScope!!.coroutineContext.get(Job.Key)!! as Job
                activeMutator = Mutator(owner, job)
                activeMutex = scope
                activeMutex.tryMutateOrCancel(activeMutator)
                activeLock = activeMutex.mutex
                subscriber = null
                mutator = activeMutator
                lock = activeLock
                block = dispatcher
                spilled = block
                blockReceiver = action
                receiver = blockReceiver
                mutatorMutex = activeMutex
                // Everything needed after the lock is stored before lock is called, because a
                // suspended lock resumes this method in state 1 with only the fields to go on.
                state = 1
                if (activeLock.lock(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                activeMutex = mutatorMutex!!
                blockReceiver = receiver
                block = spilled as Function2<Any?, Any?, Any?>
                activeLock = lock
                activeMutator = mutator
                ResultKt.throwOnFailure(o)
            }
            2 -> {
                activeMutex = spilled as MutatorMutex
                activeLock = lock
                activeMutator = mutator
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var result: Any? = o
        try {
            if (resumedAfterBlock) {
                ResultKt.throwOnFailure(o)
            } else {
                // Switches the fields to the cleanup layout before running the block, so a
                // suspension inside the block resumes in state 2.
                subscriber = null
                mutator = activeMutator
                lock = activeLock
                spilled = activeMutex
                receiver = null
                mutatorMutex = null
                state = 2
                result = block!!.invoke(blockReceiver, this)
            }
        } catch (e: Throwable) {
            try {
                activeMutex.currentMutator.compareAndSet(activeMutator, null)
                throw e
            } catch (e2: Throwable) {
                activeLock.unlock(null)
                throw e2
            }
        }
        if (result === suspended) {
            return suspended
        }
        // compareAndSet leaves currentMutator alone if another mutator has already replaced this
        // one.
        try {
            activeMutex.currentMutator.compareAndSet(activeMutator, null)
        } catch (e: Throwable) {
            activeLock.unlock(null)
            throw e
        }
        // Reached only when the block finished without suspending or a state-2 resume succeeded.
        activeLock.unlock(null)
        return result
    }
}
