// Stands in for play services' ApiCall base (zai, not served): one call queued on a client connection.
package unnamed;

import android.os.DeadObjectException;
import com.google.android.gms.common.api.Status;

public abstract class ApiCallBase {
    public final int type;

    public ApiCallBase(int type) {
        this.type = type;
    }

    public abstract void reportStatus(Status status);

    public abstract void reportException(RuntimeException e);

    public abstract void doExecute(ClientConnection connection) throws DeadObjectException;

    public abstract void notifyResult(ResultTracker tracker, boolean z);
}
