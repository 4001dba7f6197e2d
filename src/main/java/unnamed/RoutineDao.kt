package unnamed

import app.brirorel.routines.AppDatabase
import app.brirorel.routines.RoutineEntity

/** Runs of routines and chats as the runner records them: the run, its outcome and its cost. */
abstract class RoutineDao(@JvmField val database: AppDatabase) {
    abstract suspend fun insert(run: RunEntity)

    /** Stores how the run ended: its end time, outcome code and reason. */
    abstract suspend fun insertOutcome(recordedAt: Long, outcome: String, reason: String?, runId: String)

    abstract suspend fun setCreditsUsed(runId: String, credits: Long)

    /** The ids of finished runs started since [since] whose cost isn't known yet (the newest 20). */
    abstract suspend fun runIdsSince(since: Long): List<String>

    abstract suspend fun routine(id: Long): RoutineEntity?

    abstract suspend fun enabledRoutines(): List<RoutineEntity>

    /** Every routine, on or off, oldest first; again whenever the routines change (the routine list). */
    abstract fun allRoutines(): kotlinx.coroutines.flow.Flow<List<RoutineEntity>>

    /** Inserts [routine] (a new id when its id is 0) and returns its id. */
    abstract suspend fun insertRoutine(routine: RoutineEntity): Long

    /** Deletes routine [id]; its runs that belong to a chat stay there, without the routine. */
    abstract suspend fun deleteRoutine(id: Long)
}
