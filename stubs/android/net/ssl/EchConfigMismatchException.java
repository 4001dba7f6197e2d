// Stands in for android.net.ssl.EchConfigMismatchException (a platform class newer than the SDK Robolectric runs).
package android.net.ssl;

import javax.net.ssl.SSLHandshakeException;

public class EchConfigMismatchException extends SSLHandshakeException {
    public EchConfigMismatchException(String message) {
        super(message);
    }
}
