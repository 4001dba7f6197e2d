// Stands in for the standard library's array and collection helpers as the merged files call
// them (static, under an invented name), handing on to kotlin.collections.
package unnamed

object SetFactory {
    @JvmStatic
    fun <T> toSet(items: Array<T>): Set<T> = items.toSet()

    @JvmStatic
    fun <T, C : MutableCollection<in T>> toCollection(items: Array<T>, destination: C): C = items.toCollection(destination)

    @JvmStatic
    fun <T : Any> filterNotNull(items: Array<T?>): ArrayList<T> = items.filterNotNullTo(ArrayList())

    /** Sets [from] until [to] of [array] to [value]. */
    @JvmStatic
    fun fillRange(from: Int, to: Int, value: Any?, array: Array<Any?>) = array.fill(value, from, to)

    /** Copies [start] until [end] of [source] into [destination] at [destinationOffset]. */
    @JvmStatic
    fun copyRange(destinationOffset: Int, start: Int, end: Int, source: IntArray, destination: IntArray): IntArray =
        source.copyInto(destination, destinationOffset, start, end)
}

object TextUtil {
    /** Appends [c] to [builder] and returns the text. */
    @JvmStatic
    fun concat(builder: StringBuilder, c: Char): String = builder.append(c).toString()

    /** Appends [text] and [c] to [builder] and returns the text. */
    @JvmStatic
    fun concat(builder: StringBuilder, text: Any?, c: Char): String = builder.append(text).append(c).toString()
}

object Unreachable {
    /** A `when` with no matching branch. */
    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

    /** A state that the code never reaches. */
    @JvmStatic
    fun trap(): Nothing = throw IllegalStateException("unreachable")
}

object TimeoutFactory {
    /** [duration] in [unit] as whole milliseconds, checked as a timeout setting named [name]. */
    @JvmStatic
    fun checkDuration(name: String, duration: Long, unit: java.util.concurrent.TimeUnit): Int {
        require(duration >= 0) { "$name < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "$name too large" }
        require(millis != 0L || duration <= 0) { "$name too small" }
        return millis.toInt()
    }
}
