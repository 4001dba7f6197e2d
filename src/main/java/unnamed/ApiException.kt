package unnamed

/** A backend call that failed: a reply that doesn't decode, an error reply ([ApiError]) or no reply at all. */
open class ApiException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    /** Whether the backend refused the session, which then ends. */
    open fun isUnauthorized(): Boolean = false

    /** Whether the call can succeed once the session is recovered (signed in again). */
    open fun isRecoverable(): Boolean = isUnauthorized()
}
