package unnamed

/** The navigation destination of the chat screen. */
object ChatRoute
