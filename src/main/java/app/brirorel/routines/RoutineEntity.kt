package app.brirorel.routines

import unnamed.Schedule
import unnamed.Scheduler

/** A row of `routines`: a task, the time and days it runs at ([days]: bit i is the i-th weekday, Monday first). */
data class RoutineEntity(
    val id: Long,
    val text: String,
    val hour: Int,
    val minute: Int,
    val days: Int,
    val enabled: Boolean,
    val createdAt: Long,
) {
    val schedule: Schedule get() = Schedule(hour, minute, Scheduler.daysOf(days))
}
