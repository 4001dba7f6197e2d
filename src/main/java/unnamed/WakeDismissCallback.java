package unnamed;

import android.app.KeyguardManager;

import app.brirorel.routines.WakeActivity;

/**
 * Every outcome (success, cancel or error) finishes the activity, so it never stays open after a
 * dismiss request.
 */
public final class WakeDismissCallback extends KeyguardManager.KeyguardDismissCallback {
    public final WakeActivity activity;

    public WakeDismissCallback(WakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissCancelled() {
        activity.finish();
    }

    @Override
    public final void onDismissError() {
        activity.finish();
    }

    @Override
    public final void onDismissSucceeded() {
        activity.finish();
    }
}
