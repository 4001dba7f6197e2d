// Stands in for the UI toolkit's tap/press gesture pieces and message host that the merged
// coroutine bodies (RoutineReceiverJob) call.
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/** A job that can be awaited through the explicit-continuation call shape. */
class CompletableHandle(@JvmField val job: Job) {
    fun join(continuation: Continuation<*>): Any? = callSuspending(continuation) { job.join() }
}

/** A pointer event handed to a gesture handler. */
class GestureEvent(@JvmField val position: Long)

/** Handles a gesture event (suspending, explicit continuation). */
fun interface GestureHandler {
    fun handle(event: GestureEvent, continuation: Continuation<*>): Any?
}

/** Tap detection callbacks: [onPress] gets the boxed press position. */
class TapHandler(@JvmField var onPress: ((Any?, Continuation<*>) -> Any?)? = null)

/** Shows short messages; the latest one is [current] (snapshot state: a screen that shows it follows it). */
class MessageHost {
    var current: String? by mutableStateOf(null)

    @JvmField
    var actionLabel: String? = null

    companion object {
        /** Shows [message] with an optional [actionLabel]; the mask marks defaulted arguments. */
        @JvmStatic
        fun showMessage(host: MessageHost, message: String, actionLabel: String?, continuation: Continuation<*>, mask: Int): Any? {
            host.current = message
            host.actionLabel = actionLabel
            return Unit
        }
    }
}
