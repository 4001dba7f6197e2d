// Stands in for the Kotlin standard library's check/require failures under the name the first
// commit's files call them by: each throws, with the message its caller gives.
package unnamed

object Check {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalState(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun reportIllegalState(state: Any?, message: String): Nothing = throw IllegalStateException(message + state)

    @JvmStatic
    fun unexpected(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)

    @JvmStatic
    fun unexpected(value: Any?): Nothing = throw IllegalStateException(value.toString())

    @JvmStatic
    fun e(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun reject(message: String): Nothing = throw IllegalArgumentException(message)
}
