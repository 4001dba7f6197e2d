package unnamed

/** How a change sent to the backend ended. */
enum class SaveResult { Saved, Refused, Offline }

/** The save outcome under the name the save-and-report body (RoutineReceiverJob kind 5) reads. */
typealias SaveStatus = SaveResult
