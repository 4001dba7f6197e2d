package unnamed

import kotlinx.coroutines.flow.StateFlow

/** What the chat screen sends with: the runner, and whether a run is going ([runningState].loading). */
class SearchRepository(@JvmField val runner: RoutineRunner2) {
    @JvmField val runningState = RunningState(runner.running)

    class RunningState(@JvmField val loading: StateFlow<Boolean>)
}
