// Stands in for androidx.core's FontsContractCompat loader (the AAR is not served): looks up each request's
// downloadable-font provider; the code is 0 when all are installed, -1 (provider not found) otherwise.
package unnamed;

import android.content.Context;
import android.content.pm.ProviderInfo;
import java.util.List;

public final class RequestLoader {
    public static final int FAIL_REASON_PROVIDER_NOT_FOUND = -1;

    private RequestLoader() {
    }

    public static LoadResult load(String key, Context context, List requests, int flags) {
        for (Object item : requests) {
            LoadRequest request = (LoadRequest) item;
            ProviderInfo provider = context.getPackageManager().resolveContentProvider(request.providerAuthority, 0);
            if (provider == null || !request.providerPackage.equals(provider.packageName)) {
                return new LoadResult(FAIL_REASON_PROVIDER_NOT_FOUND);
            }
        }
        return new LoadResult(0);
    }
}
