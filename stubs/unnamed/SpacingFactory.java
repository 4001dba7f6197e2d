// Stands in for okio AsyncTimeout's awaitTimeout (internal): the watchdog's wait for the next timeout due; and for
// kotlinx.coroutines' first(predicate) as its frame (ResumableCall) re-enters it.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SpacingFactory {
    private SpacingFactory() {
    }

    /**
     * Re-entered by ResumableCall, the frame of first(predicate) over ResumableTask kind 4, once the collection it
     * waited on has ended: its collector's AbortSignal means a match (the value it stored in owner), another failure
     * is rethrown, and a flow that ended with no match fails with NoSuchElementException.
     */
    public static Object runSuspended(Object flow, Object predicate, ResumableCall frame) {
        frame.state &= Integer.MAX_VALUE;
        Throwable error = CoroutineUtils.exceptionOf(frame.result);
        if (error instanceof AbortSignal && ((AbortSignal) error).owner == frame.helper) {
            return frame.owner.value;
        }
        CoroutineUtils.throwOnFailure(frame.result);
        throw new java.util.NoSuchElementException("Expected at least one element matching the predicate");
    }

    /**
     * With the lock held: the timeout that is due (taken off the queue), null when the wait ended early, or the
     * head when the queue stayed empty long enough for the watchdog to stop.
     */
    public static TimeoutEntry takeNext() throws InterruptedException {
        TimeoutEntry head = TimeoutEntry.head;
        TimeoutEntry node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            TimeoutEntry.condition.await(TimeoutEntry.IDLE_TIMEOUT_NANOS, TimeUnit.NANOSECONDS);
            return head.next == null && System.nanoTime() - start >= TimeoutEntry.IDLE_TIMEOUT_NANOS ? head : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            TimeoutEntry.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        head.next = node.next;
        node.next = null;
        node.inQueue = false;
        return node;
    }

    /** The UI toolkit's paddings: [all] dp on every side. */
    public static Spacing create(float all) {
        return new Spacing(all, all, all, all);
    }

    /** The runtime's float state with its initial value (a remembered scale, ObjectFactory kinds 27 and 28). */
    public static androidx.compose.runtime.MutableFloatState of(float value) {
        return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }
}
