// Stands in for kotlinx.coroutines' Mutex implementation under its obfuscated name, handing on to
// the served Mutex: d locks (suspending until free), e tries to lock without waiting, f unlocks.
package unnamed

import kotlinx.coroutines.sync.Mutex

open class rc3 {
    private val mutex = Mutex()

    suspend fun d() = mutex.lock()

    fun e(): Boolean = mutex.tryLock()

    fun f(owner: Any?) = mutex.unlock(owner)
}
