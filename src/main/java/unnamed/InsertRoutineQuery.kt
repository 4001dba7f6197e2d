package unnamed

import app.brirorel.routines.RoutineEntity

/**
 * Saves a chat's task [name] as a new routine, made at [createdAt] (ResumableTask2 label 8 runs it in a transaction):
 * enabled, every day at [HOUR]:[MINUTE] until its editor changes that. Gives the new routine's id.
 */
class InsertRoutineQuery(
    private val repository: RoutineDao,
    private val name: String?,
    private val createdAt: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.insertRoutine(RoutineEntity(0, name.orEmpty(), HOUR, MINUTE, 0, true, createdAt))

    companion object {
        const val HOUR = 9
        const val MINUTE = 0
    }
}
