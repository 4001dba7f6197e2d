// Stands in for kotlinx.coroutines' Mutex implementation under its obfuscated name, handing on to
// the served Mutex: d locks (suspending until free), e tries to lock without waiting, f unlocks.
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class rc3 {
    private val mutex = Mutex()

    suspend fun d() = mutex.lock()

    /** Locks with the caller's continuation handed in by hand: COROUTINE_SUSPENDED while it waits for the lock. */
    @Suppress("UNCHECKED_CAST")
    fun d(continuation: Any?): Any? =
        (suspend { d() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    fun e(): Boolean = mutex.tryLock()

    fun f(owner: Any?) = mutex.unlock(owner)

    /** d and f under their plain names. */
    fun lock(continuation: Any?): Any? = d(continuation)

    fun unlock(owner: Any?) = f(owner)
}
