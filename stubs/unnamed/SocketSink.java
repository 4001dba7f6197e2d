// Stands in for okio's socket sink (internal): writes to the socket's OutputStream, timed by its SocketTimeout.
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import okio.Buffer;
import okio.Timeout;

public final class SocketSink implements Sink3 {
    public ScreenSnapshotCollector owner;
    public OutputStream output;
    public SocketTimeout timeout;

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        timeout.enter();
        try {
            source.copyTo(output, 0, byteCount);
            source.skip(byteCount);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            if (timeout.exit()) throw new UncheckedIOException(new InterruptedIOException("timeout"));
        }
    }

    @Override
    public void flush() {
        try {
            output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            output.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
