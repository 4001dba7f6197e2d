// Stands in for the UI toolkit's dispatcher of back-navigation inputs (DispatchedTask's dispatcher): whether it is
// active, its queue and callback, and the state it reports (idle or in progress); a pending completion of a queued input.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether a dispatcher's queue is idle. */
enum class TaskState { IDLE, IN_PROGRESS }

/** Where a dispatcher reports its state. */
class StateStore {
    @JvmField val flow = MutableStateFlow(TaskState.IDLE)

    /** Sets the state to [state] (when [expected] is null, or the state is [expected]). */
    fun update(expected: Any?, state: TaskState) {
        if (expected == null) flow.value = state else flow.compareAndSet(expected as TaskState, state)
    }
}

/** A queued input's completion. */
class PendingTask {
    @JvmField val done = CompletableDeferred<Unit>()

    fun complete() {
        done.complete(Unit)
    }
}

/** A runnable held for a callback. */
class RunnableHolder(@JvmField val runnable: Runnable)

/** The callback a dispatcher runs when nothing is pending: its [target] (a RunnableHolder). */
class TaskCallback(@JvmField val target: Any?)

/** A dispatcher of inputs: whether it is [active], its [queue] and [callbacks], and the inputs added to it. */
class TaskDispatcher {
    @JvmField var active = true
    @JvmField var queue = TaskQueue()
    @JvmField var callbacks: TaskCallback? = null
    @JvmField val inputs = ArrayList<DispatchedTask>()

    /** Drops [task] from this dispatcher. */
    fun detach(task: DispatchedTask, cause: Throwable?) {
        inputs.remove(task)
        task.dispatcher = null
    }

    /** Runs what is waiting: nothing is buffered in this dispatcher, so there is nothing to run. */
    fun flush() {}
}
