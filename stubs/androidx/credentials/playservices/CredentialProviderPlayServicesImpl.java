// Stands in for androidx.credentials' play-services provider (not served; sign-in is not rebuilt): only its Companion.
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
