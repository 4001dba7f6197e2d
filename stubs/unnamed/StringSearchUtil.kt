// Stands in for the standard library's string helpers as the merged files call them (static,
// under invented names), handing on to kotlin.text.
package unnamed

object StringSearchUtil {
    /** The text without trailing [c] characters, or null when nothing is left. */
    @JvmStatic
    fun trimTrailing(text: String, c: Char): String? = text.trimEnd(c).ifEmpty { null }

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun contains(text: CharSequence, c: Char): Boolean = text.contains(c)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun trimEnd(text: CharSequence): CharSequence = text.trimEnd()

    @JvmStatic
    fun take(text: String, n: Int): String = text.take(n)

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun substringBefore(text: String, c: Char): String = text.substringBefore(c)

    @JvmStatic
    fun substringAfterLast(text: String, c: Char): String = text.substringAfterLast(c)

    /** The text split at any of [delimiters]; the last argument is the call's default mask. */
    @JvmStatic
    fun split(text: CharSequence, delimiters: CharArray, @Suppress("UNUSED_PARAMETER") mask: Int): List<String> =
        text.split(*delimiters)

    /** [prefix] followed by [text]. */
    @JvmStatic
    fun m0(prefix: String, text: String): String = prefix + text

    /** The part after the last [c] (the whole text when there is none). */
    @JvmStatic
    fun x0(text: String, c: Char): String = text.substringAfterLast(c)

    /** The last index of [c]; the start index and case flag take their defaults (mask). */
    @JvmStatic
    fun i0(text: CharSequence, c: Char, @Suppress("UNUSED_PARAMETER") startIndex: Int, @Suppress("UNUSED_PARAMETER") mask: Int): Int =
        text.lastIndexOf(c)

    /**
     * (A) Whether [piece] is a whole text rather than a part to append (DbOperation case 25). No caller tells the
     * rule; a piece that ends a sentence or a line ('.', '!', '?', newline) counts as whole.
     */
    @JvmStatic
    fun isFullText(piece: String): Boolean = piece.isNotEmpty() && piece.last() in ".!?\n"
}
