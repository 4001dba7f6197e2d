// Stands in for play services' BasePendingResult (not served; play services are not rebuilt): a result that arrives
// once, as a Status, and is handed to the listeners added before or after.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;
import unnamed.PendingResultTracker;
import unnamed.StatusListener;

public abstract class BasePendingResult {
    /** Tracks pending results on this thread. */
    public static final PendingResultTracker j = new PendingResultTracker();

    private final List<StatusListener> listeners = new ArrayList<>();
    private Status status;

    /** Adds a listener; it is told at once when the result is in. */
    public final void a(StatusListener listener) {
        Status done;
        synchronized (this) {
            done = status;
            if (done == null) listeners.add(listener);
        }
        if (done != null) listener.onComplete(done);
    }

    /** Sets the result to the failure [failure] unless a result is in. */
    public final void c(Status failure) {
        List<StatusListener> toTell;
        synchronized (this) {
            if (status != null) return;
            status = failure;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : toTell) listener.onComplete(failure);
    }

    public final synchronized boolean isReady() {
        return status != null;
    }
}
