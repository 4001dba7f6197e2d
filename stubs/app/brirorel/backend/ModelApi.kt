// Stands in for the model API that the app's HTTP API SDK calls (the real service can't be had here): POST /v1/messages
// on the backend stand-in's server, in the API's request, response and streaming (server-sent events) format. Each answer
// is computed from the request: a tool that the last user turn's task (after a chat's history) names among the request's
// tools is called (arguments only from what that task says); after a tool result, a text reports the result; otherwise
// a text drawn from the last turn.
// Each call is charged against the caller's account on the backend stand-in (402 no_credit, 403 limit_reached).
package app.brirorel.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import java.util.UUID

object ModelApi {
    private val mapper = ObjectMapper()

    /** Starts the backend stand-in with this endpoint on it; returns the base URL. */
    @JvmStatic @Synchronized
    fun start(): String {
        val url = Backend.start()
        if (!installed) {
            Backend.route("/v1/messages") { messages(it) }
            installed = true
        }
        return url
    }

    private var installed = false

    private fun messages(ex: HttpExchange) {
        if (ex.requestMethod != "POST") return fail(ex, 405, "invalid_request_error", "Use POST")
        val request = runCatching { mapper.readTree(ex.requestBody.readBytes()) }.getOrNull()
            ?: return fail(ex, 400, "invalid_request_error", "Body is not JSON")
        val token = ex.requestHeaders.getFirst("x-api-key") ?: ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (Backend.accountOf(token) == null) return fail(ex, 401, "authentication_error", "invalid x-api-key")
        val content = answer(request)
        val inputTokens = tokens(request.path("messages").toString())
        val outputTokens = tokens(content.toString())
        // $3 per million input tokens and $15 per million output tokens, in micros.
        val cost = inputTokens * 3L + outputTokens * 15L
        val runId = ex.requestHeaders.getFirst("X-Run-Id") ?: request.path("metadata").path("run_id").asText(null)
        when (Backend.charge(token, runId, cost)) {
            null -> {}
            "no_credit" -> return fail(ex, 402, "no_credit", "Your balance is empty")
            "limit_reached" -> return fail(ex, 403, "limit_reached", "Your spending limit is reached")
            else -> return fail(ex, 401, "authentication_error", "invalid x-api-key")
        }
        val stopReason = if (content.any { it.path("type").asText() == "tool_use" }) "tool_use" else "end_turn"
        val message = mapper.createObjectNode().apply {
            put("id", "msg_" + UUID.randomUUID().toString().replace("-", ""))
            put("type", "message")
            put("role", "assistant")
            put("model", request.path("model").asText())
            set<JsonNode>("content", mapper.createArrayNode().addAll(content))
            put("stop_reason", stopReason)
            putNull("stop_sequence")
            set<JsonNode>("usage", usage(inputTokens, outputTokens))
        }
        if (request.path("stream").asBoolean(false)) stream(ex, message) else Backend.send(ex, 200, message)
    }

    /** The content blocks of the answer to [request]. */
    private fun answer(request: JsonNode): List<ObjectNode> {
        val last = request.path("messages").lastOrNull { it.path("role").asText() == "user" } ?: return listOf(text("Hello."))
        val blocks = last.path("content").let { if (it.isTextual) listOf(mapper.createObjectNode().put("type", "text").put("text", it.asText())) else it.toList() }
        val result = blocks.lastOrNull { it.path("type").asText() == "tool_result" }
        if (result != null) {
            val name = toolName(request, result.path("tool_use_id").asText())
            val output = result.path("content").let { c -> if (c.isArray) c.joinToString(" ") { it.path("text").asText() } else c.asText() }
            val failed = result.path("is_error").asBoolean(false)
            return listOf(text(if (failed) "$name failed: $output" else "Done: $name returned $output"))
        }
        // A chat's earlier runs come first, as a history block; the task is the paragraph after it.
        val said = blocks.filter { it.path("type").asText() == "text" }.joinToString(" ") { it.path("text").asText() }.trim()
            .let { if (it.startsWith("Earlier in this chat")) it.substringAfterLast("\n\n") else it }
        val tool = request.path("tools").firstOrNull { t ->
            val name = t.path("name").asText()
            name.isNotEmpty() && (said.contains(name, true) || said.contains(name.replace('_', ' '), true))
        } ?: return listOf(text(if (said.isEmpty()) "Hello." else "You asked: $said"))
        return listOf(mapper.createObjectNode().apply {
            put("type", "tool_use")
            put("id", "toolu_" + UUID.randomUUID().toString().replace("-", "").take(20))
            put("name", tool.path("name").asText())
            set<JsonNode>("input", arguments(tool.path("input_schema"), said, tool.path("name").asText()))
        })
    }

    /**
     * Arguments only from what the turn says: a flag or an option that it names, its number to the number property
     * that it names (else the first), its quoted text (or else the words after the tool's name, when they gave no
     * number) to the one text property that it names (else the first).
     */
    private fun arguments(schema: JsonNode, said: String, toolName: String): ObjectNode {
        val input = mapper.createObjectNode()
        val quote = Regex("\"([^\"]*)\"|'([^']*)'").find(said)
        val quoted = quote?.let { it.groupValues[1].ifEmpty { it.groupValues[2] } }
        val afterName = said.substringAfter(toolName, said.substringAfter(toolName.replace('_', ' '), "")).trim()
        val number = Regex("-?\\d+(\\.\\d+)?").find(said)?.value
        val rest = (quote?.let { said.removeRange(it.range) } ?: said).replace(toolName, " ", true).replace(toolName.replace('_', ' '), " ", true)
        fun named(name: String) = rest.contains(name, true) || rest.contains(name.replace('_', ' '), true)
        val properties = schema.path("properties").fields().asSequence().toList()
        fun target(types: Set<String>) = properties.filter { (_, p) -> p.path("type").asText() in types && !p.has("enum") }.map { it.key }
            .let { names -> names.firstOrNull { named(it) } ?: names.firstOrNull() }
        val numberTo = target(setOf("integer", "number"))
        val textTo = target(setOf("string"))
        val text = quoted ?: afterName.takeUnless { it.isEmpty() || number != null && numberTo != null }
        properties.forEach { (name, property) ->
            val options = property.path("enum")
            when (property.path("type").asText()) {
                "integer" -> if (name == numberTo) number?.let { input.put(name, it.substringBefore('.').toLong()) }
                "number" -> if (name == numberTo) number?.let { input.put(name, it.toDouble()) }
                "boolean" -> if (named(name)) input.put(name, true)
                "string" -> (if (options.isEmpty) text?.takeIf { name == textTo } else options.firstOrNull { named(it.asText()) }?.asText())
                    ?.let { input.put(name, it) }
            }
        }
        return input
    }

    private fun toolName(request: JsonNode, toolUseId: String): String =
        request.path("messages").flatMap { m -> m.path("content").filter { it.path("id").asText() == toolUseId } }
            .firstOrNull()?.path("name")?.asText() ?: "the tool"

    private fun text(value: String): ObjectNode = mapper.createObjectNode().put("type", "text").put("text", value)

    private fun tokens(text: String): Int = maxOf(1, text.length / 4)

    private fun usage(input: Int, output: Int): ObjectNode = mapper.createObjectNode().put("input_tokens", input).put("output_tokens", output)

    /** The message as the stream of events the API sends: message_start, each block's start, delta and stop, message_delta, message_stop. */
    private fun stream(ex: HttpExchange, message: ObjectNode) {
        ex.responseHeaders.add("Content-Type", "text/event-stream")
        ex.sendResponseHeaders(200, 0)
        val out = ex.responseBody
        fun event(type: String, data: ObjectNode) {
            data.put("type", type)
            out.write("event: $type\ndata: ${mapper.writeValueAsString(data)}\n\n".toByteArray())
            out.flush()
        }
        val start = message.deepCopy().apply {
            set<JsonNode>("content", mapper.createArrayNode())
            putNull("stop_reason")
            set<JsonNode>("usage", usage(message.path("usage").path("input_tokens").asInt(), 0))
        }
        event("message_start", mapper.createObjectNode().set("message", start))
        message.path("content").forEachIndexed { i, block ->
            val isTool = block.path("type").asText() == "tool_use"
            val empty = (block.deepCopy() as ObjectNode).apply { if (isTool) set<JsonNode>("input", mapper.createObjectNode()) else put("text", "") }
            event("content_block_start", mapper.createObjectNode().put("index", i).set("content_block", empty))
            val delta = if (isTool) mapper.createObjectNode().put("type", "input_json_delta").put("partial_json", block.path("input").toString())
            else mapper.createObjectNode().put("type", "text_delta").put("text", block.path("text").asText())
            event("content_block_delta", mapper.createObjectNode().put("index", i).set("delta", delta))
            event("content_block_stop", mapper.createObjectNode().put("index", i))
        }
        val delta = mapper.createObjectNode().put("stop_reason", message.path("stop_reason").asText()).putNull("stop_sequence")
        event("message_delta", mapper.createObjectNode().set<ObjectNode>("delta", delta).set("usage", mapper.createObjectNode().put("output_tokens", message.path("usage").path("output_tokens").asInt())))
        event("message_stop", mapper.createObjectNode())
    }

    private fun fail(ex: HttpExchange, status: Int, type: String, message: String) =
        Backend.send(ex, status, mapOf("type" to "error", "error" to mapOf("type" to type, "message" to message, "details" to mapOf("error_code" to type))))
}
