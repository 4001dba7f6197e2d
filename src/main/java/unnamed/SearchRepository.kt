package unnamed

import app.brirorel.BriroRelApp
import kotlinx.coroutines.flow.StateFlow

/**
 * What the chat screen sends with and reads from: the runner, whether a run is going
 * ([runningState].loading), and the app whose database holds the chats ([databaseProvider].database).
 */
class SearchRepository(@JvmField val runner: RoutineRunner2, @JvmField val databaseProvider: BriroRelApp) {
    @JvmField val runningState = RunningState(runner.running)

    class RunningState(@JvmField val loading: StateFlow<Boolean>)
}
