// Stands in for okhttp's SocketAdapter (internal, not served under this name): TLS details of one kind of socket.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface PlatformProvider {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    /** The protocol that ALPN selected, or null. */
    String getSelectedProtocol(SSLSocket sslSocket);
}
