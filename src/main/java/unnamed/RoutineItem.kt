package unnamed

/**
 * A run as the screen shows it while it goes and after: its id, task and origin, its steps ([d]), its outcome,
 * the credits it used, and the account snapshot kept for outcomes that need the user's attention.
 */
data class RoutineItem(
    val id: String,
    val task: String,
    val origin: RoutineKind,
    @JvmField val d: List<Any?>,
    val outcome: RunOutcome?,
    val creditsUsed: Long?,
    val account: Any?,
) {
    /** The item after [event]: a step is added, an end sets the outcome. */
    fun withEvent(event: AgentEvent): RoutineItem = when (event) {
        is AgentEvent.Step -> copy(d = d + event)
        is AgentEvent.Ended -> copy(outcome = event.outcome)
    }

    companion object {
        /** A copy of [item]: bit i of [mask] keeps its field i (3 steps, 4 outcome, 5 credits used, 6 account), else the given value. */
        @JvmStatic
        fun a(item: RoutineItem, steps: List<Any?>?, outcome: RunOutcome?, creditsUsed: Long?, account: Any?, mask: Int): RoutineItem =
            RoutineItem(
                item.id,
                item.task,
                item.origin,
                if (mask and 8 != 0) item.d else steps!!,
                if (mask and 16 != 0) item.outcome else outcome,
                if (mask and 32 != 0) item.creditsUsed else creditsUsed,
                if (mask and 64 != 0) item.account else account,
            )
    }
}
