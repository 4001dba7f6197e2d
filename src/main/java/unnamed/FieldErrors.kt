package unnamed

import java.util.logging.Logger

/** Reports a field that is missing or null where a value was required. */
object FieldErrors {
    private val logger = Logger.getLogger("unnamed.sdk")

    @JvmStatic
    fun report(message: String, cause: Throwable?) {
        logger.warning(if (cause != null) "$message: $cause" else message)
    }
}
