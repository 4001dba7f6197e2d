package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs routines when their alarm fires ([fire]: the next alarm is set first) or on demand ([run]), through the
 * runner of tasks; a routine that can't start because another run is going is recorded as Skipped. [rescheduleAll]
 * sets every enabled routine's alarm again (after boot, an update, a clock or time-zone change). The routine screens reach
 * the routines' [dao] and [scheduler] through it (their `repository`).
 */
class RoutineRunner(@JvmField val dao: RoutineDao, @JvmField val scheduler: Scheduler, private val runner: RoutineRunner2) {
    suspend fun fireRoutine(id: Long) {
        val routine = dao.routine(id) ?: return
        if (!routine.enabled) return
        scheduler.schedule(id, routine.schedule)
        start(routine)
    }

    suspend fun runRoutine(id: Long) {
        start(dao.routine(id) ?: return)
    }

    private suspend fun start(routine: app.brirorel.routines.RoutineEntity) {
        if (!runner.startRoutine(routine.text, RoutineKind.Routine, routine.id)) {
            runner.recordRoutine(routine.text, routine.id, RunStatus.Skipped)
        }
    }

    suspend fun rescheduleAll() {
        for (routine in dao.enabledRoutines()) scheduler.schedule(routine.id, routine.schedule)
    }

    /** [fireRoutine] as the receiver's job calls it, with its continuation. */
    fun fire(id: Long, continuation: Continuation<Any?>): Any? = suspend { fireRoutine(id) }.startCoroutineUninterceptedOrReturn(continuation)

    fun run(id: Long, continuation: Continuation<Any?>): Any? = suspend { runRoutine(id) }.startCoroutineUninterceptedOrReturn(continuation)
}
