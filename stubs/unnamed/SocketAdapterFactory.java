// Stands in for okhttp's DeferredSocketAdapter.Factory (internal, not served under this name). Its files name the
// methods matchesSocket/create or isSupported/createAdapter; each pair hands on to the other, a class overrides one.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    default boolean matchesSocket(SSLSocket sslSocket) {
        return isSupported(sslSocket);
    }

    default boolean isSupported(SSLSocket sslSocket) {
        return matchesSocket(sslSocket);
    }

    default PlatformProvider create(SSLSocket sslSocket) {
        return createAdapter(sslSocket);
    }

    default PlatformProvider createAdapter(SSLSocket sslSocket) {
        return create(sslSocket);
    }
}
