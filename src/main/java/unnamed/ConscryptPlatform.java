/*
 * Picks a socket adapter for TLS sockets that Conscrypt provides.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // Both the adapter's SUPPORTED flag and Conscrypt's own check must hold, so a Conscrypt
        // socket still fails to match when SUPPORTED is false.
        return ConscryptSocketAdapter.SUPPORTED && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final PlatformProvider create(SSLSocket sslSocket) {
        // The socket is not inspected; every call makes a new adapter.
        return new ConscryptSocketAdapter();
    }
}
