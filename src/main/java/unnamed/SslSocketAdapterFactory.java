/*
 * Supplies a Conscrypt socket adapter. It claims a socket only when ConscryptSocketAdapter reports
 * support and Conscrypt recognizes the socket; createAdapter ignores its socket argument.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class SslSocketAdapterFactory implements SocketAdapterFactory {

	@Override
	public final boolean isSupported(SSLSocket sslSocket) {
		return ConscryptSocketAdapter.supported && Conscrypt.isConscrypt(sslSocket);
	}

	@Override
	public final PlatformProvider createAdapter(SSLSocket sslSocket) {
		return new ConscryptSocketAdapter();
	}
}
