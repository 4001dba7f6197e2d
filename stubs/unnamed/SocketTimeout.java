// Stands in for okio's socket timeout (internal): closes the socket when an operation runs out of time.
package unnamed;

import java.io.IOException;
import java.net.Socket;

public final class SocketTimeout extends TimeoutEntry {
    public Socket socket;

    @Override
    protected void onTimedOut() {
        try {
            socket.close();
        } catch (IOException | RuntimeException ignored) {
            // Closing is only to wake the blocked operation.
        }
    }
}
