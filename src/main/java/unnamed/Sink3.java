/*
 * A sink contract over okio: write takes a Buffer and a long, plus timeout, flush and close.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import okio.Buffer;
import okio.Timeout;

public interface Sink3 extends Closeable, Flushable {
    Timeout timeout();

    @Override
    void close();

    @Override
    void flush();

    void write(final Buffer p0, final long p1);
}
