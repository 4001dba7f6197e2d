/*
 * Runs a Computable and then counts down a latch, so a thread waiting on the latch learns the task
 * has finished. Every kind takes the same path, and task and latch must both be set before run.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchedRunnable implements Runnable {
    public final byte kind;
    public Computable task;
    public CountDownLatch latch;

    public LatchedRunnable(byte kind) {
        this.kind = kind;
    }
    @Override public final void run() {
        switch (kind) {
            case 0:
                try {
                    task.computeHash();
                } finally {
                    // Placed in finally so the latch is released even when the task throws, and
                    // waiters do not block forever.
                    latch.countDown();
                }
                break;
            default:
                try {
                    task.computeHash();
                } finally {
                    latch.countDown();
                }
                break;
        }
    }
}
