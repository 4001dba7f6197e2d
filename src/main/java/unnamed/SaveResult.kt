package unnamed

/** How a change sent to the backend ended. */
enum class SaveResult { Saved, Refused, Offline }

/** The save outcome under the name the save-and-report body (RoutineReceiverJob kind 5) reads. */
typealias SaveStatus = SaveResult

/** Saves the item with the given id and answers a [SaveStatus] (explicit continuation). */
fun interface SaveHandler {
    fun save(id: Long, continuation: kotlin.coroutines.Continuation<*>): Any?
}
