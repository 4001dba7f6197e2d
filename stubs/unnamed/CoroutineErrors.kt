// Stands in for the coroutine state-machine errors, under the name the first commit's coroutine
// bodies use for them.
package unnamed

/** The errors a compiled coroutine body throws. */
object CoroutineErrors {
    /** A body resumed at a label it never set. */
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
