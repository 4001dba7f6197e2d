package unnamed

/** How a run ended. Only [Done] carries text: the model's last answer. */
sealed class RunOutcome : RoutineOutcome {
    data class Done(val message: String?) : RunOutcome()

    /** The account has no credit left. */
    data object NoCredit : RunOutcome()

    /** The account's spending cap for the period is reached. */
    data object LimitReached : RunOutcome()

    /** No model could be reached or chosen. */
    data object Offline : RunOutcome()

    /** The model refused the task. */
    data object Declined : RunOutcome()

    /** The user stopped the run. */
    data object Stopped : RunOutcome()

    data object Failed : RunOutcome()

    /** The session ended: the user must sign in again. */
    data object SignedOut : RunOutcome()
}
