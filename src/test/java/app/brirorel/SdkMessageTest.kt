package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiMessage
import unnamed.JsonMapperHolder
import unnamed.JsonValue
import unnamed.UserMessageParam

/** The HTTP API SDK's models read what the model API sends back, and write it back unchanged. */
@RunWith(RobolectricTestRunner::class)
class SdkMessageTest {
    private val mapper = JsonMapperHolder.defaultMapper

    private val response = """
        {"id":"msg_1","type":"message","role":"assistant","model":"model-a",
         "content":[{"type":"text","text":"Opening the clock app."},
                    {"type":"tool_use","id":"toolu_1","name":"open_app","input":{"package":"com.android.deskclock","flags":[1,2]}},
                    {"type":"thinking","thinking":"hm","signature":"s"}],
         "stop_reason":"tool_use","stop_sequence":null,
         "usage":{"input_tokens":12,"output_tokens":34,"service_tier":"standard"},
         "trace":{"id":"c1"}}
    """.trimIndent()

    @Test
    fun aResponseWithTextAndToolUseBlocksParsesIntoTheModels() {
        val message = mapper.readValue(response, ApiMessage::class.java)

        assertEquals("msg_1", message.id())
        assertEquals("model-a", message.getModel().known().get().asString())
        assertEquals("tool_use", message.stopReason().get().asString())
        assertEquals(12L, message.usage().inputTokens())
        assertEquals(34L, message.usage().outputTokens())

        val blocks = message.content()
        assertEquals(3, blocks.size)
        assertEquals("Opening the clock app.", blocks[0].text!!.text())
        val toolUse = blocks[1].toolUse!!
        assertEquals("toolu_1", toolUse.id())
        assertEquals("open_app", toolUse.name())
        assertEquals(JsonValue.from("com.android.deskclock"), toolUse.input.asObject().get()["package"])
        // A block of a type the SDK doesn't model is kept as its JSON.
        assertTrue(blocks[2].text == null && blocks[2].toolUse == null)
    }

    @Test
    fun aMessageRoundTripsWithItsUnknownKeys() {
        val message = mapper.readValue(response, ApiMessage::class.java)
        val written = mapper.writeValueAsString(message)

        val again = mapper.readValue(written, ApiMessage::class.java)
        assertEquals(message, again)
        assertEquals(mapper.readTree(response), mapper.readTree(written))
        assertEquals(JsonValue.from(mapOf("id" to "c1")), again._additionalProperties()["trace"])
    }

    @Test
    fun aUserMessageWithToolResultBlocksIsWrittenAsItWasRead() {
        val json = """{"role":"user","content":[{"type":"tool_result","tool_use_id":"toolu_1","content":"opened"}]}"""
        val param = mapper.readValue(json, UserMessageParam::class.java)

        assertEquals(1, param.content.known().get().blocks!!.size)
        assertEquals(mapper.readTree(json), mapper.readTree(mapper.writeValueAsString(param)))
        val text = mapper.readValue("""{"role":"user","content":"Set an alarm"}""", UserMessageParam::class.java)
        assertEquals("Set an alarm", text.content.known().get().text)
    }
}
