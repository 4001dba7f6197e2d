/*
 * Provides two suspend helpers for a routine: one cancels its alarm and runs a database task, the
 * other syncs it. Both finish by calling the callback.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import app.brirorel.routines.AlarmReceiver
import java.util.Objects

// Cancels the routine's pending alarm, then runs the database task for it.
internal suspend fun scheduleRoutineAlarm(
    routine: RoutineHolder,
    callback: zp1,
) {
    val repository = routine.repository
    val id = routine.routineId()
    val scheduler = repository.scheduler
    val app = scheduler.app
    // Cancel only finds the alarm if this PendingIntent matches the scheduled one, with the same
    // request code 0, action, data URI holding the routine id, and receiver class.
    scheduler.alarmManager.cancel(
        PendingIntent.getBroadcast(
            app,
            0,
            Intent(
                "app.brirorel.routine.FIRE",
                Objects.requireNonNull(Uri.parse("brirorel://routine/$id")),
                app,
                AlarmReceiver::class.java
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        ),
    )
    val dao = repository.dao
    mf0.A(RoutineTask(1, id, null, dao), dao.database)
    callback.a()
}

internal suspend fun awaitRoutineAlarm(
    routine: RoutineHolder,
    callback: zp1,
) {
    routine.sync()
    callback.a()
}
