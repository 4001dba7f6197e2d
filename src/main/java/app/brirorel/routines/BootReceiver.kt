/*
 * Reacts to boot, package-replaced, time-changed and time-zone-changed broadcasts by launching a
 * job in the app's scope.
 */
package app.brirorel.routines

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.Coroutines
import unnamed.Objects2
import unnamed.RoutineBootJob

/**
 * Starts a background job after boot, a package update, or a clock or time-zone change.
 */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored, and so is a null action, since null is not in the set.
        if (intent.action !in TRIGGER_ACTIONS) return
        val app = Objects2.app(context)
        // goAsync keeps the broadcast open after onReceive returns, and the pending result is
        // passed to the job.
        val pending = goAsync()
        Coroutines.launch(app.scope, null, RoutineBootJob(app, pending, null, 7.toByte()), 3)
    }

    companion object {
        val TRIGGER_ACTIONS = setOf(
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED
        )
    }
}
