package unnamed

import app.brirorel.BriroRelApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the chat screen sends with and reads from: the runner, whether a run is going
 * ([runningState].loading), and the app whose database holds the chats ([databaseProvider].database).
 */
class SearchRepository(@JvmField val runner: RoutineRunner2, @JvmField val databaseProvider: BriroRelApp) {
    @JvmField val runningState = RunningState(runner.running)

    /** The chat list, or its search: the chats whose title or any run's task or summary holds [query] (all with a blank one), pinned first. */
    fun search(query: String): Flow<List<ChatSummary>> = databaseProvider.database.provideChatDao()
        .search("%" + query.trim().replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%")

    class RunningState(@JvmField val loading: StateFlow<Boolean>)
}
