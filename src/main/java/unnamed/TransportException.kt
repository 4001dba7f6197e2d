package unnamed

/** A backend call that got no reply: the network or the server could not be reached. */
open class TransportException(message: String?, cause: Throwable? = null) : ApiException(message, cause)
