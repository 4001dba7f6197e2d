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
    /** Runs the call of tool [name] with [input] for a run of [origin]; an unknown tool gives a failed result. */
    suspend fun call(name: String, input: JsonNode, origin: RoutineKind): ToolCallResult =
        if (definitions.none { it["name"] == name }) ToolCallResult(false, "There is no tool named $name.") else run(name, input, origin)
}

/** What a tool call gave: whether it worked, and its text for the model. */
data class ToolCallResult(val ok: Boolean, val text: String)
