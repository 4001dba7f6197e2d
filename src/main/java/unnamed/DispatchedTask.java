/*
 * Base for a task attached to a TaskDispatcher, with empty hooks that subclasses may override. Its
 * cancel method detaches the task, flushes the dispatcher and resets the dispatcher's queue when
 * this task is the queue's current one.
 */
package unnamed;

public abstract class DispatchedTask {
    public TaskDispatcher dispatcher;
    public boolean queued;

    public void onEnqueued() {
    }

    public void onFinished(boolean enabled) {
    }

    public final void cancel() {
        TaskDispatcher taskDispatcher = this.dispatcher;
        if (taskDispatcher != null) {
            // An unqueued task is detached first; an already queued one goes straight to the
            // flush.
            if (!this.queued) {
                taskDispatcher.detach(this, null);
            }
            taskDispatcher.flush();
            if (taskDispatcher.active) {
                TaskQueue taskQueue = taskDispatcher.queue;
                TaskCallback taskCallback = taskDispatcher.callbacks;
                taskQueue.getClass();
                // The queue is reset only when this task is current and the status is -1. The
                // stored pending task, or one looked up by -1, is completed; if neither exists,
                // the callback's runnable runs instead.
                if (equals(taskQueue.current) && -1 == taskQueue.status) {
                    PendingTask pending = taskQueue.pending;
                    if (pending == null) {
                        pending = taskQueue.lookup(-1);
                    }
                    taskQueue.pending = null;
                    taskQueue.status = 0;
                    taskQueue.current = null;
                    if (pending == null) {
                        if (taskCallback != null) {
                            ((RunnableHolder) taskCallback.target).runnable.run();
                        }
                    } else {
                        pending.complete();
                    }
                    StateStore state = taskQueue.state;
                    state.getClass();
                    state.update(null, TaskState.IDLE);
                }
            }
            this.queued = false;
            return;
        }
        // Reached only when no dispatcher is set.
        Errors.illegalState("This input is not added to any dispatcher.");
    }
}
