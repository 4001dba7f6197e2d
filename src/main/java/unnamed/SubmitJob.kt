package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends [query] from the chat screen: the current chat (a new one titled from the query when
 * there is none) gets a run of it; a pending [summary] becomes the run's first step.
 */
class SubmitJob(
    private val controller: SearchInputController,
    private val query: String,
    private val summary: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chatId = controller.inputState.ensureSessionId(query)
        controller.repository.runner.startRoutine(query, RoutineKind.Chat, null, chatId, summary)
    }
}
