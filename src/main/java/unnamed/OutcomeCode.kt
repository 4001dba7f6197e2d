package unnamed

/** A run's outcome as the `runs.outcome` column stores it (by name). */
enum class OutcomeCode {
    Done, NoCredit, LimitReached, Offline, Declined, Stopped, Failed, SignedOut;

    companion object {
        @JvmStatic
        fun from(outcome: RunOutcome): OutcomeCode = when (outcome) {
            is RunOutcome.Done -> Done
            RunOutcome.NoCredit -> NoCredit
            RunOutcome.LimitReached -> LimitReached
            RunOutcome.Offline -> Offline
            RunOutcome.Declined -> Declined
            RunOutcome.Stopped -> Stopped
            RunOutcome.Failed -> Failed
            RunOutcome.SignedOut -> SignedOut
        }

        /** The outcome a `runs.outcome` value names; null for a run without one. */
        @JvmStatic
        fun fromCode(code: String?): OutcomeCode? = entries.firstOrNull { it.name == code }
    }
}
