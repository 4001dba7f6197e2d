package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Sets and cancels the alarms of routines: one alarm per routine, at the next time its schedule names, whose
 * broadcast (action `app.brirorel.routine.FIRE`, data `brirorel://routine/<id>`) reaches app.brirorel.routines.AlarmReceiver.
 */
class Scheduler(@JvmField val app: Context, @JvmField val alarmManager: AlarmManager) {
    /** Sets the alarm of routine [routineId] for the next time [schedule] names after [now]; returns that time. */
    fun schedule(routineId: Long, schedule: Schedule, now: ZonedDateTime = ZonedDateTime.now()): Long {
        val at = nextTime(schedule, now)
        val intent = pendingIntent(routineId)
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, intent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, intent)
        }
        return at
    }

    fun cancel(routineId: Long) = alarmManager.cancel(pendingIntent(routineId))

    /** The same PendingIntent as RoutineAlarmScheduler cancels: same action, data, component and request code 0. */
    private fun pendingIntent(routineId: Long): PendingIntent = PendingIntent.getBroadcast(
        app,
        0,
        Intent(ACTION_FIRE, Uri.parse("brirorel://routine/$routineId")).setClassName(app, "app.brirorel.routines.AlarmReceiver"),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )

    companion object {
        const val ACTION_FIRE = "app.brirorel.routine.FIRE"

        /** The first time after [now] at the schedule's hour and minute on one of its days (any day when it names none). */
        @JvmStatic
        fun nextTime(schedule: Schedule, now: ZonedDateTime): Long {
            var at = now.truncatedTo(ChronoUnit.MINUTES).withHour(schedule.hour).withMinute(schedule.minute)
            if (!at.isAfter(now)) at = at.plusDays(1)
            while (!schedule.isEveryDay && DayGroup.entries[at.dayOfWeek.value - 1] !in schedule.days) at = at.plusDays(1)
            return at.toInstant().toEpochMilli()
        }

        /** The days of a routine's `days` column: bit i is the i-th day of the week, Monday first. */
        @JvmStatic
        fun daysOf(mask: Int): Set<DayGroup> = DayGroup.entries.filterTo(LinkedHashSet()) { mask and (1 shl it.ordinal) != 0 }
    }
}
