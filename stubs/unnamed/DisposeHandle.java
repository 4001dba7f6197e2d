// Stands in for a disposable handle (Compose's DisposableEffect result / a listener's removal) under the name its
// callers use: run() does the teardown, dispose() is the same.
package unnamed;

public interface DisposeHandle extends Runnable {
    default void dispose() {
        run();
    }
}
