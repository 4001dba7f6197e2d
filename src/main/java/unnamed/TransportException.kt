package unnamed

/** TransportException is the same failure under the name TopUpVerifier tests for. */
typealias TransportException = NetworkException

/** A backend call that got no reply: the network or the server could not be reached. */
open class NetworkException(message: String?, cause: Throwable? = null) : ApiException(message, cause)
