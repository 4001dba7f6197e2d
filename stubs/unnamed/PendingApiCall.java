// Stands in for play services' BaseImplementation.ApiMethodImpl (not served; play services are not rebuilt): a call
// that runs on a connected client and fails with a Status.
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class PendingApiCall extends BasePendingResult {
    public abstract void execute(Object client) throws RemoteException;

    public final void setFailed(Status status) {
        if (status.isSuccess()) throw new IllegalArgumentException("Failed result must not be success");
        c(status);
    }
}
