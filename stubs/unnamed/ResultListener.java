// Stands in for play services' listener that drops a result from its tracker once the result is in (not served).
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResultListener implements StatusListener {
    public final byte kind;
    public ResultTracker tracker;
    public Object result;

    public ResultListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Status status) {
        tracker.pendingResults.remove(result);
    }

    /** A result handed on by its holder (an activity result's event): kept as this listener's result. */
    public void onResult(ResultEvent event) {
        result = event;
    }
}
