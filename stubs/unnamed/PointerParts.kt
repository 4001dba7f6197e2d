// Stands in for the UI toolkit's pointer change record and its host view (no gesture system: values only).
package unnamed

import android.content.Context
import android.view.View

/** One pointer's change between two events; positions are packed offsets (x high, y low 32 bits). */
class ex3(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousDown: Boolean,
    @JvmField var consumed: Boolean,
    @JvmField val type: Byte,
    @JvmField val historical: List<Any?>?,
    @JvmField val scrollDelta: Long,
    @JvmField val scaleFactor: Float,
    @JvmField val panOffset: Long,
    @JvmField val originalPosition: Long,
) {
    /** The change's time (uptime, ms). */
    val b: Long get() = uptime

    /** Consumes the change. */
    fun a() {
        consumed = true
    }

    fun consume() = a()
}

/** The view that hosts a composition; [G] maps a screen position to the view's own. */
open class f9(context: Context) : View(context) {
    /** Runs a text input session: no text-input engine here, so none starts and the call waits until cancelled. */
    suspend fun J(session: suspend (Any?) -> Nothing): Nothing = kotlinx.coroutines.awaitCancellation()

    fun G(screenPosition: Long): Long {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val x = Float.fromBits((screenPosition shr 32).toInt()) - location[0]
        val y = Float.fromBits(screenPosition.toInt()) - location[1]
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
