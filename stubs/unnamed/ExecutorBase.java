// Stands in for androidx.arch.core's executor base (the AAR is not served): the base of MainThreadExecutor.
package unnamed;

public abstract class ExecutorBase {
}
