// Stands in for Room's trigger-based invalidation tracker state (not served); TableTracker does the work.
package unnamed

import java.util.concurrent.locks.ReentrantLock

open class TriggerInvalidationTracker {
    /** Whether the modification log is a TEMP table (true) or an ordinary one. */
    @JvmField var useTempTable: Boolean = true

    /** isOpen turns true once the connection has made the modification log. */
    @JvmField var openState: OpenStateHolder = OpenStateHolder()
}

class OpenStateHolder {
    @JvmField var lock: ReentrantLock = ReentrantLock()

    @JvmField @Volatile var isOpen: Boolean = false
}
