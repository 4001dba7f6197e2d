package unnamed

/** A regular expression under the name these files use: hands on to kotlin's Regex. */
class TextHelper(pattern: String) {
    private val regex = Regex(pattern)

    /** True when the whole input matches. */
    fun matches(input: CharSequence): Boolean = regex.matches(input)

    fun replace(input: CharSequence, replacement: String): String = regex.replace(input, replacement)

    override fun toString(): String = regex.toString()
}
