// Stands in for okhttp's ConscryptSocketAdapter (internal, not served under this name) over the served Conscrypt.
package unnamed;

import javax.net.ssl.SSLSocket;
import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements PlatformProvider {
    /** Whether Conscrypt can be used here. */
    public static final boolean SUPPORTED = available();
    public static final boolean supported = SUPPORTED;

    private static boolean available() {
        try {
            return Conscrypt.isAvailable();
        } catch (Throwable unavailable) {
            return false;
        }
    }

    @Override
    public boolean isSupported() {
        return SUPPORTED;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return SUPPORTED && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return matchesSocket(sslSocket) ? Conscrypt.getApplicationProtocol(sslSocket) : null;
    }
}
