package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Handles one touch or stylus gesture: when the pointer stays down past the long-press
 * timeout, [target] is started in [scope] and the following up event is consumed.
 */
internal class RetryingAcquisition(
    private val scope: CoroutineScope,
    private val target: LongPressTarget,
) {

    suspend operator fun invoke(pointerScope: AwaitPointerEventScope) {
        val pressed = MutableStateFlow(false)
        val longPressTimeout = pointerScope.viewConfiguration.longPressTimeoutMillis
        val pass = PointerEventPass.Initial
        val type = pointerScope.awaitFirstDown().type
        // Other pointer types end the gesture right after the first down.
        if (type != PointerType.Touch && type != PointerType.Stylus) {
            return
        }
        try {
            try {
                // An up or cancel within the timeout ends quietly; only the timeout exception
                // marks a long press.
                pointerScope.withTimeout(longPressTimeout) { waitForUpOrCancellation(pass) }
            } catch (e: PointerEventTimeoutCancellationException) {
                pressed.value = true
                scope.launch { target.onLongPress(pressed) }
                // The up after a long press is consumed, so later handlers see it as already used.
                pointerScope.waitForUpOrCancellation(pass)?.consume()
            }
        } finally {
            // Resets pressed on every exit, including cancellation.
            pressed.value = false
        }
    }
}
