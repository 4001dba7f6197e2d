// Stands in for the UI toolkit's text layout as a cursor reads it (lines of the text, a horizontal position per
// offset) and a consumer of a scroll delta. No text is shaped here: every character is [TextLayout.charWidth] wide.
package unnamed

/** The layout of [text]: lines broken at '\n', each character [charWidth] pixels wide. */
class TextLayout(@JvmField val text: LineMetrics, @JvmField val charWidth: Float = 1f) {
    /** Where line [line] ends, after its line break. */
    fun lineEnd(line: Int): Int = text.lineEnd(line, false)

    /** The x of the cursor before [offset] on its line (upstream: the line before, when at a line start). */
    fun leadingPosition(offset: Int, upstream: Boolean): Float {
        val line = text.lineForOffset(offset, upstream)
        return (offset - text.getLineStart(line)) * charWidth
    }

    /** The x of the cursor after the character before [offset]: the same place when no text is shaped. */
    fun trailingPosition(offset: Int, upstream: Boolean): Float = leadingPosition(offset, upstream)
}

/** Takes a scroll delta and answers how much of it was consumed. */
fun interface DeltaConsumer {
    suspend fun consume(delta: Float): Any?
}
