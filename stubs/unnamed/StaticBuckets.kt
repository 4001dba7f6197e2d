// Stands in for merged buckets of small static helpers (number scanning, state-flow views,
// clamping, child lookup) that the merged files call under these names.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object d11 {
    /** Runs [owner]'s pending effect (a body the first commit lacks): nothing to wait for here. */
    @JvmStatic
    fun p(owner: Any?, unused: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit

    /**
     * Scans a float in [s] from [start] (before [end]); returns the index after it in the high 32 bits
     * and the float's bits in the low 32 (NaN when there is no number there).
     */
    @JvmStatic
    fun G(s: String, start: Int, end: Int): Long {
        var i = start
        if (i < end && (s[i] == '-' || s[i] == '+')) i++
        var digits = 0
        while (i < end && s[i].isDigit()) { i++; digits++ }
        if (i < end && s[i] == '.') {
            i++
            while (i < end && s[i].isDigit()) { i++; digits++ }
        }
        if (digits > 0 && i < end && (s[i] == 'e' || s[i] == 'E')) {
            var j = i + 1
            if (j < end && (s[j] == '-' || s[j] == '+')) j++
            if (j < end && s[j].isDigit()) {
                while (j < end && s[j].isDigit()) j++
                i = j
            }
        }
        val value = if (digits > 0) s.substring(start, i).toFloat() else Float.NaN
        val next = if (digits > 0) i else start
        return (next.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    }

    /** The read-only view of a state flow. */
    @JvmStatic
    fun <T> k(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
}

object tn2 {
    /** [value] clamped into [min]..[max]. */
    @JvmStatic
    fun i(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
