package unnamed

/**
 * A suspending action that the app calls with one optional argument: loading the settings a run reads, the work
 * after a run, a toggle's follow-up.
 */
interface SuspendAction {
    suspend fun run(arg: Any? = null): Any?
}
