// Stands in for androidx.arch.core's TaskExecutor (the AAR is not served): the base of the app's task executors.
package unnamed;

public abstract class TaskExecutor {
}
