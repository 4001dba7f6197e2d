/*
 * Event loop whose getThread returns the thread stored in its public field, which is null until
 * assigned.
 */
package unnamed;

public final class ThreadCarrier extends EventLoopBase {
    public Thread thread;

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
