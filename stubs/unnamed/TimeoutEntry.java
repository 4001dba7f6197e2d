// Stands in for okio's AsyncTimeout (internal queue under this name): timeouts waiting, ordered by deadline, for the
// watchdog thread (DispatchThread) to call onTimedOut.
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public abstract class TimeoutEntry extends okio.Timeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** The queue's head (a sentinel) while the watchdog runs; null otherwise. */
    public static TimeoutEntry head;

    TimeoutEntry next;
    long timeoutAt;
    boolean inQueue;

    /** Starts the countdown of an operation. */
    public final void enter() {
        long timeoutNanos = timeoutNanos();
        boolean hasDeadline = hasDeadline();
        if (timeoutNanos == 0 && !hasDeadline) return;
        lock.lock();
        try {
            if (inQueue) throw new IllegalStateException("Unbalanced enter/exit");
            inQueue = true;
            if (head == null) {
                head = new TimeoutEntry() {
                };
                DispatchThread watchdog = new DispatchThread("Okio Watchdog");
                watchdog.setDaemon(true);
                watchdog.start();
            }
            long now = System.nanoTime();
            if (timeoutNanos != 0 && hasDeadline) {
                timeoutAt = now + Math.min(timeoutNanos, deadlineNanoTime() - now);
            } else if (timeoutNanos != 0) {
                timeoutAt = now + timeoutNanos;
            } else {
                timeoutAt = deadlineNanoTime();
            }
            TimeoutEntry prev = head;
            while (prev.next != null && prev.next.timeoutAt - now <= timeoutAt - now) prev = prev.next;
            next = prev.next;
            prev.next = this;
            if (prev == head) condition.signal();
        } finally {
            lock.unlock();
        }
    }

    /** Ends the countdown; true when it ran out first. */
    public final boolean exit() {
        lock.lock();
        try {
            if (!inQueue) return false;
            inQueue = false;
            for (TimeoutEntry prev = head; prev != null; prev = prev.next) {
                if (prev.next == this) {
                    prev.next = next;
                    next = null;
                    return false;
                }
            }
            return true;
        } finally {
            lock.unlock();
        }
    }

    /** Called on the watchdog thread when the time is up. */
    protected void onTimedOut() {
    }

    static final long IDLE_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(60);
}
