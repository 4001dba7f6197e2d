package unnamed

import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the model API client of one run: the run's access token as API key, its model, its run id (which the
 * backend charges), built by the model client factory (DispatchLambda case 0) on [container] (its label is the app's
 * API base URL setting); [runs] stores the steps of the run's sessions.
 */
class AgentClientFactory(private val container: () -> DeviceInfoCollector, private val runs: () -> RunDao) {
    fun open(token: String, modelId: String, runId: String): AgentClient {
        val factory = DispatchLambda(0).apply { captured = container() }
        return AgentClient(factory.invoke(token, modelId, runId) as MessageClient, runs())
    }
}

/** The model API client of one run; each session sends the run's turns with the tools it offers. */
class AgentClient(private val client: MessageClient, private val runs: RunDao) : AutoCloseable {
    @JvmField val model: String = client.model!!
    @JvmField val runId: String = client.runId!!

    @Volatile private var closed = false

    fun newSession(tools: ToolRegistry, options: AgentOptions): AgentSession = AgentSession(this, tools, options)

    /** Stores step [text] of the run as its next `run_steps` row. */
    suspend fun recordStep(text: String, ok: Boolean) = runs.appendStep(runId, System.currentTimeMillis(), text, ok)

    /** The SDK client the model client factory set up. */
    private val sdk: RequestContext = client.resources!!.context

    /** Sends one request of the Messages API through the SDK client; an error answer is thrown as the SDK's error for it. */
    suspend fun send(body: Map<String, Any?>): ApiMessage = withContext(Dispatchers.IO) {
        check(!closed) { "The client is closed" }
        val mapper = JsonMapperHolder.defaultMapper
        val request = sdk.request(HttpMethod.POST, RequestBody.of(mapper.writeValueAsBytes(body), "application/json"), "v1", "messages")
        sdk.handler!!.execute(RequestHelper.withHeader(request, "X-Run-Id", runId), CallOptions()).use { response ->
            val status = response.statusCode()
            if (status in 200..299) return@withContext mapper.readValue(response.body(), ApiMessage::class.java)
            val error = ApiErrorCodes.parseJson(mapper).parse(response.body()) as JsonElement2
            throw ApiErrorCodes.forResponse(status, response.headers(), error, (response as? ExecutionOutput)?.url?.value as String?)
        }
    }

    override fun close() {
        closed = true
        client.close()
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
