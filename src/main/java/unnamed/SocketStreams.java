/*
 * Turns a socket or an input stream into the byte source and sink adapters used by the rest of the
 * code. wrapSocket builds a pair holding the socket, a zeroed counter, a source over the socket's
 * input and a sink over its output, each with its own SocketTimeout for that socket.
 * wrapInputStream wraps a plain stream with a new StreamDeadline.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SocketStreams {
    /**
     * Both stream getters throw IOException if the socket is closed or not connected, and then no
     * pair is returned.
     */
    public static final StreamPair wrapSocket(Socket socket) throws IOException {
        socket.getClass();
        ScreenSnapshotCollector pool =
                new ScreenSnapshotCollector((byte) 4);
        pool.service = socket;
        pool.cache = new AtomicInteger(0);
        SocketSource r = new SocketSource();
        r.owner = pool;
        r.input = socket.getInputStream();
        SocketTimeout closer = new SocketTimeout();
        closer.socket = socket;
        // Each fence orders the stores into an object before the store that links it into the next
        // one, and the last fence comes before the pair is returned.
        VarHandle.storeStoreFence();
        r.timeout = closer;
        VarHandle.storeStoreFence();
        pool.focusedOrRoot = r;
        SocketSink w = new SocketSink();
        w.owner = pool;
        w.output = socket.getOutputStream();
        SocketTimeout closer2 = new SocketTimeout();
        closer2.socket = socket;
        VarHandle.storeStoreFence();
        w.timeout = closer2;
        VarHandle.storeStoreFence();
        pool.textBuffer = w;
        VarHandle.storeStoreFence();
        return pool;
    }

    /**
     * A null stream throws NullPointerException at once, before any adapter is built.
     */
    public static final ByteSource wrapInputStream(InputStream input) {
        input.getClass();
        StreamDeadline closed = new StreamDeadline();
        InputStreamSource r = new InputStreamSource();
        r.input = input;
        r.timeout = closed;
        VarHandle.storeStoreFence();
        return r;
    }
}
