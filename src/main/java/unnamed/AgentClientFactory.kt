package unnamed

import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the model API client of one run: the run's access token as API key, its model, its run id (which the
 * backend charges). [baseUrl] is the app's API base URL setting; [runs] stores the steps of the run's sessions.
 */
class AgentClientFactory(private val baseUrl: () -> String, private val runs: () -> RunDao) {
    fun open(token: String, modelId: String, runId: String): AgentClient = AgentClient(baseUrl().trimEnd('/'), token, modelId, runId, runs())
}

/** The model API client of one run; each session sends the run's turns with the tools it offers. */
class AgentClient(
    private val baseUrl: String,
    private val token: String,
    @JvmField val model: String,
    @JvmField val runId: String,
    private val runs: RunDao,
) : AutoCloseable {
    @Volatile private var closed = false

    fun newSession(tools: ToolRegistry, options: AgentOptions): AgentSession = AgentSession(this, tools, options)

    /** Stores step [text] of the run as its next `run_steps` row. */
    suspend fun recordStep(text: String, ok: Boolean) = runs.appendStep(runId, System.currentTimeMillis(), text, ok)

    /** Sends one request of the Messages API; an error answer is thrown as the SDK's error for it. */
    suspend fun send(body: Map<String, Any?>): ApiMessage = withContext(Dispatchers.IO) {
        check(!closed) { "The client is closed" }
        val mapper = JsonMapperHolder.defaultMapper
        val url = "$baseUrl/v1/messages"
        val connection = URI(url).toURL().openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("x-api-key", token)
            connection.setRequestProperty("anthropic-version", "2023-06-01")
            connection.setRequestProperty("X-Run-Id", runId)
            connection.outputStream.use { it.write(mapper.writeValueAsBytes(body)) }
            val status = connection.responseCode
            if (status in 200..299) return@withContext connection.inputStream.use { mapper.readValue(it, ApiMessage::class.java) }
            val text = connection.errorStream?.use { it.readBytes() } ?: ByteArray(0)
            val error = if (text.isEmpty()) mapper.readValue("null", JsonElement2::class.java) else mapper.readValue(text, JsonElement2::class.java)
            val headers = MultiMapBuilder().apply {
                connection.headerFields.forEach { (name, values) -> if (name != null) putAll(name, values) }
            }.build()
            throw ApiErrorCodes.forResponse(status, headers, error, url)
        } finally {
            connection.disconnect()
        }
    }

    override fun close() {
        closed = true
    }
}

/** One conversation with the model: the turns so far, the tools offered, the options. */
class AgentSession(@JvmField val client: AgentClient, @JvmField val tools: ToolRegistry, @JvmField val options: AgentOptions) {
    /** The turns sent so far, in the API's form. */
    val messages = ArrayList<Map<String, Any?>>()

    suspend fun send(): ApiMessage = client.send(
        mapOf("model" to client.model, "max_tokens" to MAX_TOKENS, "messages" to messages, "tools" to tools.definitions),
    )

    companion object {
        const val MAX_TOKENS = 4096

        /** The content blocks of [reply] as the API wrote them. */
        fun contentOf(reply: ApiMessage): JsonNode = JsonMapperHolder.defaultMapper.valueToTree<JsonNode>(reply).path("content")
    }
}
