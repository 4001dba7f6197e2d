package app.brirorel

import app.brirorel.backend.Backend
import app.brirorel.backend.ModelApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AgentClientFactory
import unnamed.AgentEvent
import unnamed.AgentOptions
import unnamed.RoutineKind
import unnamed.RunOutcome
import unnamed.runAgentLoop
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlin.time.Duration.Companion.minutes
import unnamed.Emitter
import unnamed.ToolRegistry
import java.net.HttpURLConnection
import java.net.URI
import kotlin.time.Duration

/** The model client's requests go through the SDK's client (ClientBuilder2, RequestExecutor) to the model API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SdkClientTest {
    private lateinit var url: String

    @Before
    fun start() {
        url = ModelApi.start()
        Backend.reset()
    }

    private fun session(token: String) = AgentClientFactory({ unnamed.DeviceInfoCollector().apply { label = "$url/" } }, { (RuntimeEnvironment.getApplication() as BriroRelApp).database.runDao() })
        .open(token, "model-1", "run-1").newSession(ToolRegistry(emptyList()) { _, _, _ -> error("no tools") }, AgentOptions(Duration.ZERO))

    private fun signIn(): String {
        val c = URI("$url/v1/auth/google").toURL().openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("""{"id_token":"sdk","device":{}}""".toByteArray()) }
        return Regex("\"token\":\"([^\"]+)\"").find(c.inputStream.use { it.readBytes().decodeToString() })!!.groupValues[1]
    }

    @Test
    fun aRequestRoundTripsAndAnErrorAnswerBecomesTheSdkError() {
        val session = session(signIn())
        session.messages += mapOf("role" to "user", "content" to "good morning")
        val reply = runBlocking { session.send() }
        assertEquals("You asked: good morning", reply.content().single().text!!.text())

        try {
            runBlocking { session("no-such-key").send() }
            fail("an unknown key is refused")
        } catch (e: Emitter) {
            assertEquals(401, e.statusCode())
            assertTrue(e.message!!, e.message!!.contains("invalid x-api-key") && e.message!!.contains("/v1/messages"))
        }
    }

    @Test
    fun anUnreachableModelApiEndsTheRunOffline() {
        val dead = java.net.ServerSocket(0).use { it.localPort }
        val session = AgentClientFactory({ unnamed.DeviceInfoCollector().apply { label = "http://127.0.0.1:$dead" } }, { (RuntimeEnvironment.getApplication() as BriroRelApp).database.runDao() })
            .open("key", "model-1", "run-1").newSession(ToolRegistry(emptyList()) { _, _, _ -> error("no tools") }, AgentOptions(1.minutes))
        val events = runBlocking { channelFlow<AgentEvent> { runAgentLoop(null, "hello", RoutineKind.Chat) { session } }.toList() }
        assertEquals(RunOutcome.Offline, events.last().outcome)
    }
}
