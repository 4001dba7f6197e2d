// Stands in for androidx.core's FontRequest (the AAR is not served): which font provider to ask, and for what.
package unnamed;

public final class LoadRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;

    public LoadRequest(String providerAuthority, String providerPackage, String query) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
    }
}
