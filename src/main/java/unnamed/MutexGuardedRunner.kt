package unnamed

import java.util.concurrent.atomic.AtomicInteger

class MutexGuardedRunner {
    lateinit var mutex: rc3
    lateinit var holder: xf4
    lateinit var unused: n90

    val count: Int?
      get() = (holder.m as AtomicInteger).get()

    /**
     * Runs [f] with whether [mutex] could be locked without waiting; unlocks it afterwards
     * only if it was locked here.
     */
    public suspend fun runWithLock(f: suspend (Boolean) -> Any?): Any? {
        val lock = mutex
        // f runs whether or not the lock was taken. It must check its Boolean argument itself.
        val locked = lock.e()
        try {
            return f(locked)
        } finally {
            // Unlocks only a lock this call took.
            if (locked) {
                lock.f(null)
            }
        }
    }

    /**
     * Locks [mutex], runs [f] and unlocks [mutex] again.
     */
    public suspend fun runLocked(f: suspend () -> Any?): Any? {
        val lock = mutex
        // Locked before the try, so a failed lock attempt is never followed by an unlock.
        lock.d()
        try {
            return f()
        } finally {
            lock.f(null)
        }
    }
}
