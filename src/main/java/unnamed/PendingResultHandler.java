/*
 * Handler on a given Looper that dispatches on message.what. Code 1 carries a Pair in obj, code 2
 * carries a pending result that receives Status.s through c, and any other code is logged.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHandler extends LooperHandler {
    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                Pair pair = (Pair) message.obj;
                // A non-null first element is reported through ResultErrors.unexpected, and the
                // message goes no further.
                if (pair.first != null) {
                    ResultErrors.unexpected();
                    return;
                }
                PendingResultData data = (PendingResultData) pair.second;
                try {
                    throw null;
                } catch (RuntimeException e) {
                    PendingResultTracker tracker = BasePendingResult.j;
                    throw e;
                }
            // Message 2 has the pending result itself in obj, not a Pair.
            case 2:
                ((BasePendingResult) message.obj).c(Status.s);
                return;
            default:
                int what = message.what;
                // Unknown codes are logged at wtf level with a fresh Exception for the stack trace
                // and are otherwise ignored.
                Log.wtf("BasePendingResult", ErrorMessageFormatter.concat("Don't know how to handle message: ", what), new Exception());
                return;
        }
    }

    public PendingResultHandler(Looper looper, byte kind) {
        super(looper, kind);
    }
}
