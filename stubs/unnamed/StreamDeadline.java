// Stands in for okio's Timeout of a plain stream (a deadline that nothing enforces asynchronously).
package unnamed;

public final class StreamDeadline extends okio.Timeout {
}
