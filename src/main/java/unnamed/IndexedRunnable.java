/*
 * Runnable that passes its stored index to the target's handle method.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
    public int index;
    public RunnableTarget target;

    @Override
    public final void run() {
        this.target.handle(this.index);
    }
}
