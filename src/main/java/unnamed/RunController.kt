package unnamed

import kotlinx.coroutines.flow.StateFlow

/** What the run service watches: [state] is true while a run is going (the runner's running flag). */
class RunController(runner: RoutineRunner2) {
    @JvmField val state: StateFlow<Boolean> = runner.running
}
