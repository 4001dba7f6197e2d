// Stands in for play services' PendingResult.StatusListener (not served).
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusListener {
    void onComplete(Status status);
}
