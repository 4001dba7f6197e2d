package unnamed

/**
 * What saves a chat's task as a routine: the routines' [repository], the clock [now]; [onInserted] sets the new
 * routine's alarm, and [updates] tells the routine list that it changed.
 */
class RoutineCreator(
    @JvmField val repository: RoutineDao,
    private val scheduler: Scheduler,
    @JvmField val now: () -> Long = System::currentTimeMillis,
) {
    @JvmField
    val updates = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    fun onInserted(id: Long) {
        scheduler.schedule(id, Schedule(InsertRoutineQuery.HOUR, InsertRoutineQuery.MINUTE, emptySet()))
    }
}
