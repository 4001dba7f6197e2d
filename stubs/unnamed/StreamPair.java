// Stands in for okio's socket pair (a socket's source and sink; internal, not served under this name).
package unnamed;

public interface StreamPair {
    ByteSource getSource();

    Sink3 getSink();
}
