// Stands in for okio's socket source (internal): reads the socket's InputStream, timed by its SocketTimeout.
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import okio.Buffer;

public final class SocketSource extends InputStreamSource {
    public ScreenSnapshotCollector owner;

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        SocketTimeout socketTimeout = (SocketTimeout) timeout;
        socketTimeout.enter();
        try {
            return super.read(sink, byteCount);
        } finally {
            if (socketTimeout.exit()) throw new InterruptedIOException("timeout");
        }
    }
}
