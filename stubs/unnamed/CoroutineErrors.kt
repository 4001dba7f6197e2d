// Stands in for the coroutine state-machine errors, under the name the first commit's coroutine
// bodies use for them.
package unnamed

/** The errors a compiled coroutine body throws. */
object CoroutineErrors {
    /** A state error with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** A null argument for a parameter that may not be null. */
    @JvmStatic
    fun reportNullArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** A body resumed at a label it never set. */
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    /** [throwIllegalState] under the other name the bodies call. */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** A failed check with its message (the stdlib's error()). */
    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalStateException(message)

    /** A call that returns Nothing came back (the stdlib's throwKotlinNothingValueException). */
    @JvmStatic
    fun nothingValue(): Nothing = throw IllegalStateException("a call that returns Nothing came back")

    /** The same, for a frame resumed after a call that never returns (ControllerSuspendLambda variant 5). */
    @JvmStatic
    fun unreachable(): Nothing = nothingValue()
}
