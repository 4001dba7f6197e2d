package unnamed

import android.content.BroadcastReceiver
import app.brirorel.BriroRelApp
import kotlinx.coroutines.CoroutineScope

/** After boot, an update, a clock or time-zone change: sets every enabled routine's alarm again, then ends the broadcast. */
class RoutineBootJob(
    private val app: BriroRelApp,
    private val pending: BroadcastReceiver.PendingResult,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            app.runner.rescheduleAll()
        } finally {
            pending.finish()
        }
    }
}
