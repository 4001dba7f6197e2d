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

    /** An image of [width] x [height] (config 1: ARGB 8888). */
    @JvmStatic
    fun g(width: Int, height: Int, config: Int): wa = wa(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888))

    /** A transition's animation of [label] through [converter] (flags unused). */
    @JvmStatic
    fun t(transition: qt5, converter: tu5, label: String, composer: yr1, changed: Int, defaults: Int): mt5 = mt5(transition, converter, label)

    /** The readable record of a snapshot list: its items as a persistent list. */
    @JvmStatic
    fun x(list: g15): ListRecord = ListRecord(ListValue(list.toTypedArray()))

    /** Two coroutine contexts joined. */
    @JvmStatic
    fun H(first: kotlin.coroutines.CoroutineContext, second: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext = first + second
}

object tn2 {
    /** [value] clamped into [min]..[max]. */
    @JvmStatic
    fun i(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** The flexible type from [lower] to [upper] ([lower] itself when the two are equal). */
    @JvmStatic
    fun r(lower: pn2, upper: pn2): pn2 = if (lower == upper) lower else bj1(lower, upper)
}
