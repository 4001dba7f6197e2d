// Stands in for okio's InputStreamSource (internal): reads an InputStream into a Buffer.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import okio.Buffer;
import okio.Timeout;

public class InputStreamSource implements ByteSource {
    public InputStream input;
    public Timeout timeout;

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount == 0) return 0;
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        timeout.throwIfReached();
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
        int read = input.read(bytes);
        if (read == -1) return -1;
        sink.write(bytes, 0, read);
        return read;
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
