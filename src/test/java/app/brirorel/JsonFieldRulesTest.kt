package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiMessage
import unnamed.InvalidDataException
import unnamed.JsonMapperHolder

/** A model's required field that holds the wrong kind of JSON value is reported when the agent loop reads it, not read as something else. */
@RunWith(RobolectricTestRunner::class)
class JsonFieldRulesTest {
    @Test
    fun aToolUseWhoseNameIsAnObjectFailsWhenItsNameIsRead() {
        val response = """
            {"id":"msg_2","type":"message","role":"assistant","model":"model-a",
             "content":[{"type":"tool_use","id":"toolu_2","name":{"app":"clock"},"input":{}}],
             "stop_reason":"tool_use","usage":{"input_tokens":1,"output_tokens":2}}
        """.trimIndent()
        val message = JsonMapperHolder.defaultMapper.readValue(response, ApiMessage::class.java)
        val toolUse = message.content()[0].toolUse!!

        assertEquals("toolu_2", toolUse.id())
        val error = assertThrows(InvalidDataException::class.java) { toolUse.name() }
        assertTrue(error.message!!.contains("`name` is invalid"))
    }
}
