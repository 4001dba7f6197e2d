package unnamed

import java.io.IOException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The agent loop of one run: sends the task (after the chat's earlier runs, [context]) to the model, runs each tool
 * call the model asks for, stores and reports each step, until the model answers without a tool call. The last
 * event carries the run's outcome.
 */
suspend fun ProducerScope<AgentEvent>.runAgentLoop(
    context: String?,
    task: String,
    origin: RoutineKind,
    newSession: () -> AgentSession,
) {
    val session = newSession()
    val outcome = withTimeoutOrNull(session.options.timeout) {
        session.messages += mapOf("role" to "user", "content" to (if (context == null) task else "$context\n\n$task"))
        var n = 0
        var ended: RunOutcome? = null
        while (ended == null) ended = run turn@{
            val reply = try {
                session.send()
            } catch (e: Emitter) {
                return@turn outcomeOf(e)
            } catch (e: IOException) {
                return@turn RunOutcome.Offline
            } catch (e: NetworkException) {
                return@turn RunOutcome.Offline
            }
            val content = AgentSession.contentOf(reply)
            session.messages += mapOf("role" to "assistant", "content" to content)
            val calls = content.filter { it.path("type").asText() == "tool_use" }
            if (calls.isEmpty()) {
                if (reply.stopReason().map { it.asString() }.orElse(null) == "refusal") return@turn RunOutcome.Declined
                val text = content.filter { it.path("type").asText() == "text" }.joinToString("\n") { it.path("text").asText() }
                return@turn RunOutcome.Done(text.ifBlank { null })
            }
            val results = ArrayList<Map<String, Any?>>()
            for (call in calls) {
                val name = call.path("name").asText()
                val result = session.tools.call(name, call.path("input"), origin)
                val step = "$name: ${result.text}"
                session.client.recordStep(step, result.ok)
                send(AgentEvent.Step(n++, step, result.ok))
                results += mapOf("type" to "tool_result", "tool_use_id" to call.path("id").asText(), "content" to result.text, "is_error" to !result.ok)
            }
            session.messages += mapOf("role" to "user", "content" to results)
            null
        }
        ended
    } ?: RunOutcome.Failed
    send(AgentEvent.Ended(outcome))
}

/** The outcome of a run that the model API refused with [error]. */
internal fun outcomeOf(error: Emitter): RunOutcome = when {
    error.errorCode().orElse(null) == "no_credit" || error.statusCode() == 402 -> RunOutcome.NoCredit
    error.errorCode().orElse(null) == "limit_reached" -> RunOutcome.LimitReached
    error.statusCode() == 401 -> RunOutcome.SignedOut
    else -> RunOutcome.Failed
}

