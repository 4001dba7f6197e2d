/*
 * Runs a pending API call against a connected client and routes its failures into that call as a
 * Status. doExecute invokes the call: remote failures become status code 8, with a
 * DeadObjectException rethrown after being recorded. Runtime failures go through reportException
 * as status code 10 with a "ClassName: message" text. notifyResult records the call in the
 * tracker's pending-results map and attaches a listener to it.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class ApiCallRunner extends ApiCallBase {
    /**
     * Every method dereferences this, so it must be assigned before the runner is used.
     */
    public PendingApiCall callback;

    public ApiCallRunner(int i) {
        super(i);
    }

    @Override
    public final void reportStatus(Status status) {
        try {
            this.callback.setFailed(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void reportException(RuntimeException e) {
        Status status = new Status(10, HashingUtils.concat(e.getClass().getSimpleName(), ": ", e.getLocalizedMessage()), null, null);
        try {
            this.callback.setFailed(status);
        } catch (IllegalStateException e2) {
            Log.w("ApiCallRunner", "Exception reporting failure", e2);
        }
    }

    @Override
    public final void doExecute(ClientConnection connection) throws DeadObjectException {
        try {
            PendingApiCall call = this.callback;
            try {
                call.execute(connection.client);
            } catch (DeadObjectException e) {
                call.setFailed(new Status(8, e.getLocalizedMessage(), null, null));
                // The status is recorded first, then the exception still reaches the caller.
                throw e;
            } catch (RemoteException e2) {
                call.setFailed(new Status(8, e2.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            reportException(e);
        }
    }

    @Override
    public final void notifyResult(ResultTracker tracker, boolean z) {
        BasePendingResult basePendingResult = this.callback;
        Boolean valueOf = Boolean.valueOf(z);
        ((Map) tracker.pendingResults).put(basePendingResult, valueOf);
        ResultListener listener = new ResultListener((byte) 0);
        listener.tracker = tracker;
        listener.result = basePendingResult;
        // The listener's fields must be visible before it is handed to the result.
        VarHandle.storeStoreFence();
        basePendingResult.a(listener);
    }
}
