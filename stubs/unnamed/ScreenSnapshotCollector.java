// Stands in for a merged kind-switched holder of several libraries (not served). Kind 4: okio's socket
// pair: service is the socket, focusedOrRoot its source, textBuffer its sink, cache counts open sides.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScreenSnapshotCollector implements StreamPair {
    public final byte kind;
    public Object service;
    public AtomicInteger cache;
    public Object focusedOrRoot;
    public Object textBuffer;

    public ScreenSnapshotCollector(byte kind) {
        this.kind = kind;
    }

    /** Kind 7, a request URL template: focusedOrRoot its path, textBuffer its query; adds name=value to the query. */
    public void appendQueryParam(String name, String value) {
        textBuffer = (textBuffer == null ? "" : textBuffer + "&") + name + "=" + value;
    }

    @Override
    public ByteSource getSource() {
        return (ByteSource) focusedOrRoot;
    }

    @Override
    public Sink3 getSink() {
        return (Sink3) textBuffer;
    }
}
