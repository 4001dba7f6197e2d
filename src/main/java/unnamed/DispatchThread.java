/*
 * A thread that repeatedly takes the next TimeoutEntry under the shared TimeoutEntry lock and runs
 * its timeout callback after releasing it. It stops when takeNext returns the entry held in
 * TimeoutEntry.head, clearing head first. Interruptions are ignored and the loop goes on.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class DispatchThread extends Thread {
    public DispatchThread(String str) {
        super(str);
    }

    public final void run() {
        while (true) {
            try {
                ReentrantLock reentrantLock = TimeoutEntry.lock;
                reentrantLock.lock();
                TimeoutEntry next;
                try {
                    next = SpacingFactory.takeNext();
                    if (next == TimeoutEntry.head) {
                        TimeoutEntry.head = null;
                        return;
                    }
                } finally {
                    reentrantLock.unlock();
                }
                // A null result just loops again.
                if (next != null) {
                    next.onTimedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
