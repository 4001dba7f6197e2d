package unnamed

/** A response or field that does not have the form the SDK expects. */
open class InvalidDataException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause)
