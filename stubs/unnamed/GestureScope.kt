// Stands in for the UI toolkit's pointer-input scope of one gesture (Compose's AwaitPointerEventScope, not served):
// waits for pointer events, the first down, the up (or a cancelling consume), and a timeout within the gesture.
// No input engine runs here, so only a scope that is handed events (awaitPointerEvent) gets any.
package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

/** The pass a pointer event is dispatched in. */
typealias PointerEventPass = xw3

/** The kind of pointer of a change (ex3.type). */
object PointerType {
    const val Unknown: Byte = 0
    const val Touch: Byte = 1
    const val Mouse: Byte = 2
    const val Stylus: Byte = 3
    const val Eraser: Byte = 4
}

/** The timeouts of a gesture. */
interface GestureTimeouts {
    val longPressTimeoutMillis: Long
}

/** Thrown by [AwaitPointerEventScope.withTimeout] when the time runs out. */
class PointerEventTimeoutCancellationException(time: Long) : CancellationException("Timed out waiting for $time ms")

/** What a long press starts: [pressed] is set back to false when the gesture ends. */
fun interface LongPressTarget {
    suspend fun onLongPress(pressed: kotlinx.coroutines.flow.MutableStateFlow<Boolean>)
}

interface AwaitPointerEventScope {
    val viewConfiguration: GestureTimeouts

    /** The next pointer event of [pass]. */
    suspend fun awaitPointerEvent(pass: PointerEventPass): ww3

    /** The first change that goes down (and isn't consumed). */
    suspend fun awaitFirstDown(): ex3 {
        while (true) {
            awaitPointerEvent(PointerEventPass.Main).a.firstOrNull { it.down && !it.previousDown && !it.consumed }?.let { return it }
        }
    }

    /** The change that goes up once every pointer is up, or null when a change is consumed first. */
    suspend fun waitForUpOrCancellation(pass: PointerEventPass): ex3? {
        while (true) {
            val event = awaitPointerEvent(pass)
            if (event.a.all { !it.down }) return event.a.firstOrNull { it.previousDown && !it.consumed }
            if (event.a.any { it.consumed }) return null
        }
    }

    /** Runs [block] in this scope for at most [timeMillis]. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T =
        try {
            kotlinx.coroutines.withTimeout(timeMillis) { block() }
        } catch (e: TimeoutCancellationException) {
            throw PointerEventTimeoutCancellationException(timeMillis)
        }
}
