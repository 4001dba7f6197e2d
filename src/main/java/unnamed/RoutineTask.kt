package unnamed

/** A routine's change in one transaction (mf0.A); kind 1 deletes routine [id], its chats keeping their runs. */
class RoutineTask(
    private val kind: Int,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val dao: RoutineDao,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        dao.deleteRoutine(id)
        return Unit
    }
}
