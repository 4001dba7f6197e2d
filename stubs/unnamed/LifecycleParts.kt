// Stands in for the lifecycle library's event observer and events, and the UI toolkit's window recomposer
// internals that its lifecycle observer (ScopedLifecycleObserver) drives: the recomposer it pauses, resumes
// and cancels (a served Recomposer), the pausable frame clock and its latch of waiting frames.
package unnamed

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation

/** A lifecycle event observer: told of each event of its source's lifecycle. */
interface LifecycleEventObserver {
    fun onStateChanged(source: ResultProvider3, event: LifecycleObserver)
}

/** A lifecycle's events. */
enum class LifecycleObserver { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

/** The start mode of a launched coroutine. */
enum class DispatchOptions { DEFAULT }

/** A suspended frame waiting for its lifecycle to start again. */
interface ResumeHandle : Continuation<Unit>

/** A window's recomposer, stopped while its lifecycle is stopped; [pending] is the frame that waits for a start. */
class LifecycleController(@JvmField val recomposer: Recomposer) {
    @JvmField val lock = Any()
    @JvmField var stopped = false
    @JvmField var pending: ResumeHandle? = null

    /** The waiting frame, taken (under [lock]) so that it is resumed once. */
    fun takePending(): ResumeHandle? = pending.also { pending = null }

    fun cancel() = recomposer.cancel()
}

/** The latch of a pausable frame clock: frames wait in [waiting] while it is closed. */
class PendingQueue {
    @JvmField val lock = Any()
    @JvmField var open = true
    @JvmField var waiting = ArrayList<Any?>()
    @JvmField var spare = ArrayList<Any?>()
}

/** A pausable frame clock, holding its latch. */
class ComponentHolder {
    @JvmField val queue = PendingQueue()
}

/** The compiler's throw for a `when` that matched no branch. */
object Exceptions {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
