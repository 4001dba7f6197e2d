package unnamed

/** A run as the runner makes it (not superseded): what it doesn't name starts empty. */
fun RunEntity(
    id: String,
    routineId: Long? = null,
    task: String,
    origin: String,
    startedAt: Long,
    endedAt: Long? = null,
    outcome: String? = null,
    summary: String? = null,
    costMicros: Long? = null,
    chatId: Long? = null,
): RunEntity = RunEntity(id, routineId, task, origin, startedAt, endedAt, outcome, summary, costMicros, chatId, false)
