package unnamed

import com.fasterxml.jackson.databind.JsonNode

/**
 * The tools that a run offers the model: each one's definition as the model API takes it (name, description,
 * input_schema), and the code that runs a call of it.
 */
class ToolRegistry(
    @JvmField val definitions: List<Map<String, Any?>>,
    /** The phone tools' actions by name, which ToolCallCoroutine runs for ToolRunner.execute. */
    @JvmField val handlers: Map<String, PhoneTool> = emptyMap(),
    private val run: suspend (name: String, input: JsonNode, origin: RoutineKind) -> ToolCallResult,
) {
    /** Runs the call of tool [name] with [input] for a run of [origin]; an unknown tool is answered where it runs (ToolCallCoroutine). */
    suspend fun call(name: String, input: JsonNode, origin: RoutineKind): ToolCallResult = run(name, input, origin)
}

/** What a tool call gave: whether it worked, and its text for the model. */
data class ToolCallResult(val ok: Boolean, val text: String)
