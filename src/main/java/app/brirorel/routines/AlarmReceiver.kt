package app.brirorel.routines

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.Coroutines
import unnamed.Objects2
import unnamed.RoutineReceiverJob

/**
 * Starts a background job for the alarm whose id is the last path segment of the intent's data URI.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing URI, a missing path segment or a non-numeric last segment ends the broadcast
        // without starting a job.
        val id = intent.data?.lastPathSegment?.toLongOrNull() ?: return
        val app = Objects2.app(context)
        // The pending result goes to the job, so the broadcast outlives onReceive.
        val pending = goAsync()
        Coroutines.launch(app.scope, null, RoutineReceiverJob(intent, app, id, pending, null), 3)
    }
}
