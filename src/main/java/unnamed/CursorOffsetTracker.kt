/*
 * Measures the leading or trailing position of a text offset and caches the last result under a
 * packed key. measureOffset reads layout as a TextLayout. accumulateWidth reads layout as a
 * DeltaConsumer and adds to the same accumulated value that cache hits return.
 */
package unnamed

class CursorOffsetTracker() {
    var layout: Any? = null
    var accumulated: Float = 0f
    var cachedIndex: Int = 0

    constructor(layout: TextLayout) : this() {
        this.layout = layout
        // -1 is never a key built from a small non-negative offset, so the first lookup misses the
        // cache.
        cachedIndex = -1
    }

    fun measureOffset(offset: Int, main: Boolean, updateCache: Boolean, isLeading: Boolean): Float {
        val inner = layout as TextLayout
        val skip = if (main) {
            val lineIndex = inner.text.lineForOffset(offset, main)
            val start = inner.text.getLineStart(lineIndex)
            val end = inner.lineEnd(lineIndex)
            if (offset == start || offset == end) 1 else 0
        } else {
            0
        }
        // the two low bits encode the direction and whether the offset sits on a line boundary
        val key = (offset shl 2) or (if (isLeading) 1 - skip else 3 - skip)
        if (key == cachedIndex) {
            return accumulated
        }
        val position = if (isLeading) inner.leadingPosition(offset, main) else inner.trailingPosition(offset, main)
        if (updateCache) {
            cachedIndex = key
            accumulated = position
        }
        return position
    }

    suspend fun accumulateWidth(delta: Float) {
        val consumer = this.layout as DeltaConsumer
        val consumed = (consumer.consume(delta) as Number).toFloat()
        accumulated += consumed
    }
}
