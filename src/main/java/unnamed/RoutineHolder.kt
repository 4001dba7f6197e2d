package unnamed

/** The routine editor's state holder for routine [routineId]: its alarm and its row go through [repository]. */
class RoutineHolder(@JvmField val repository: RoutineRunner, private val id: Long) {
    fun routineId(): Long = id

    /** Sets the routine's alarm again from its row, or cancels it when the routine is off or gone. */
    suspend fun sync() {
        val routine = repository.dao.routine(id)
        if (routine != null && routine.enabled) repository.scheduler.schedule(id, routine.schedule) else repository.scheduler.cancel(id)
    }
}
