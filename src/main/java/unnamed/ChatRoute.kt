package unnamed

/** The navigation destination of the chat screen. */
object ChatRoute

/** The chat screen's route under the name ResumableTask's navigation gives it. */
typealias SessionEvent = ChatRoute
