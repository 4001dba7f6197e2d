package unnamed

/** What the agent loop reports while a run goes: steps, and at the end the outcome. */
sealed class AgentEvent {
    /** Set on the event that ends the run. */
    open val outcome: RunOutcome? get() = null

    /** Step [n] of the run: a tool call or an answer, [ok] false when it failed. */
    data class Step(val n: Int, val text: String, val ok: Boolean) : AgentEvent()

    data class Ended(override val outcome: RunOutcome) : AgentEvent()
}
