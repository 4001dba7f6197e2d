/*
 * Executor whose behaviour depends on a fixed mode: mode 0 submits to the shared background
 * executor, and every other mode runs the task inline on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final byte mode;

    public ModeExecutor(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0 -> {
                BackgroundExecutor.getInstance().executor.executor.execute(runnable);
            }
            case 1 -> runnable.run();
            default -> {
                // Throws NullPointerException for a null task before running it.
                runnable.getClass();
                runnable.run();
            }
        }
    }
}
