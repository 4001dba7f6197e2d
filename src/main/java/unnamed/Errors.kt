package unnamed

/** The throws that the SDK models and the coroutine state machines share. */
object Errors {
    /** Logs a failure that the caller turns into a null result. */
    @JvmStatic
    fun log(message: String, error: Throwable?) {
        android.util.Log.e("Errors", message, error)
    }

    /** A brush or paint style the paint doesn't know. */
    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException()

    @JvmStatic
    fun invalidData(message: String, cause: Throwable?): Nothing = throw InvalidDataException(message, cause)

    @JvmStatic
    fun invalid(message: String, cause: Throwable?): Nothing = invalidData(message, cause)

    @JvmStatic
    fun raise(message: String, cause: Throwable?): Nothing = invalidData(message, cause)

    /** A union value that matched none of its known variants. */
    @JvmStatic
    fun reportUnknown(value: Any?, prefix: String): Nothing = invalidData(prefix + value, null)

    /** reportUnknown under the name TypedDispatcher calls. */
    @JvmStatic
    fun reportWithPrefix(value: Any?, prefix: String): Nothing = reportUnknown(value, prefix)

    /** A field that doesn't hold what it should; node is the value it was read from, if any. */
    @JvmStatic
    fun report(message: String, node: Any?): Nothing = invalidData(message, null)

    /** reportUnknown under the name TaggedFunction calls. */
    @JvmStatic
    fun report(value: Any?, prefix: String): Nothing = reportUnknown(value, prefix)

    /** invalidData under the name TaggedFunction calls. */
    @JvmStatic
    fun reportInvalid(message: String, cause: Throwable?): Nothing = invalidData(message, cause)

    @JvmStatic
    fun throwIllegalArgument(): Nothing = throw IllegalArgumentException()

    /** A field that doesn't hold what it should (ValidationErrors.fail). */
    @JvmStatic @JvmOverloads
    fun fail(message: String, cause: Throwable? = null): Nothing = invalidData(message, cause)

    /** A value that matched none of its known kinds (DataErrors.unknown). */
    @JvmStatic
    fun unknown(value: Any?, prefix: String): Nothing = reportUnknown(value, prefix)

    /** An unknown value of a field, reported with [prefix]. */
    @JvmStatic
    fun reportInvalid(value: JsonField<*>, prefix: String): Nothing = reportUnknown(value, prefix)

    @JvmStatic
    fun raiseUnknown(value: Any?, prefix: String): Nothing = reportUnknown(value, prefix)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** A call typed Nothing came back. */
    @JvmStatic
    fun nothingReturned(): Nothing = throw IllegalStateException("a call typed Nothing returned")
}
