package unnamed

/** How a change sent to the backend ended. */
enum class SaveResult { Saved, Refused, Offline }
