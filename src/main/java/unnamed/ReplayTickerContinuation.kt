package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand as StateAction
import unnamed.CommandCollector as SuspendFunction

/**
 * Starts at once when the count is positive; otherwise stops after the configured period,
 * then waits indefinitely before resetting the replay cache.
 */
internal class ReplayTickerContinuation(
        private val config: ReplayConfig,
) : suspend (SuspendFunction, Int) -> Unit {
    override suspend fun invoke(action: SuspendFunction, count: Int) {
        // A positive count starts immediately and skips the whole stop sequence.
        if (count > 0) {
            action(StateAction.START)
            return
        }
        delay(config.period)
        action.invoke(StateAction.STOP)
        // Long.MAX_VALUE milliseconds never elapses in practice.
        delay(Long.MAX_VALUE)
        action(StateAction.STOP_AND_RESET_REPLAY_CACHE)
    }
}
