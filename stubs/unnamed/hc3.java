// Stands in for an unidentified library state type that RetryingContinuation keeps across a resume (no member is called).
package unnamed;

public interface hc3 {
}
