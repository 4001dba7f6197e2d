// Stands in for a suspending lock under the name its callers use (kotlinx.coroutines' Mutex inside):
// await() takes it, resume(owner) gives it back, hasWaiter() tells whether it is held.
package unnamed

import kotlinx.coroutines.sync.Mutex

class Signal {
    private val mutex = Mutex()

    suspend fun await() = mutex.lock()

    fun resume(owner: Any?) = mutex.unlock(owner)

    fun hasWaiter(): Boolean = mutex.isLocked
}
