// Stands in for the Kotlin standard library's continuation as ResumableCall (a coroutine frame) takes its completion.
package unnamed;

public interface ResumeTarget extends TaskContinuation {
}
