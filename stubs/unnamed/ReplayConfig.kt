// Stands in for kotlinx.coroutines' StartedWhileSubscribed (internal there) as ReplayTickerContinuation reads it: a
// sharing start that keeps sharing while there are subscribers and stops [ReplayConfig.period] ms after the last one
// leaves; the ticker (the first commit's) is its command flow's per-count body.
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

/** The collector of sharing commands (ReplayTickerContinuation's action). */
typealias CommandCollector = FlowCollector<SharingCommand>

/** Emits [command]: the ticker calls its collector as a function. */
suspend operator fun CommandCollector.invoke(command: SharingCommand) = emit(command)

class ReplayConfig(@JvmField val period: Long) : SharingStarted {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount.transformLatest(ReplayTickerContinuation(this))
            .dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()
}
