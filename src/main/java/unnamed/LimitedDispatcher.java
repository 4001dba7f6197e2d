/*
 * Runs queued tasks one at a time when asked, and keeps a token count; once closing is set, the
 * count falling to zero or below calls shutdown.
 */
package unnamed;

public abstract class LimitedDispatcher extends DispatcherBase {
    public static final int BASE = 0;

    public TaskQueue queue;
    /**
     * Two counts share one long: calls with true move the high 32 bits and calls with false move
     * the low bits. For example, increment(false) then decrement(false) takes tokens from 1 to 0
     * and calls shutdown.
     */
    public long tokens;
    public boolean closing;

    public final void decrement(boolean n) {
        long dec = n ? 1L << 32 : 1L;
        if ((tokens -= dec) <= 0 && closing) shutdown();
    }

    public final void enqueue(Task task) {
        TaskQueue queue = this.queue;
        if (queue == null) {
            queue = new TaskQueue();
            this.queue = queue;
        }
        queue.addLast(task);
    }

    public final void increment(boolean n) {
        long inc = n ? 1L << 32 : 1L;
        tokens += inc;
        if (!n) closing = true;
    }

    public final boolean runNextTask() {
        TaskQueue q = queue;
        if (q == null) return false;
        Task task = (Task) (q.isEmpty() ? null : q.removeFirst());
        if (task == null) return false;
        task.run();
        return true;
    }

    public abstract void shutdown();

    public abstract long getNextTime();
}
