package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.JsonElements
import unnamed.JsonObjectBuilder
import unnamed.PhoneToolSchemas

/** The phone tools' input schemas that TypeMappingFunction's property lambdas fill (26 to 29). */
@RunWith(RobolectricTestRunner::class)
class HubsToolSchemaTest {
    private fun properties(tool: String): Map<String, Any?> {
        val schema = PhoneToolSchemas.tools.single { it.name == tool }.inputSchema as JsonObjectBuilder
        return (schema.content["properties"] as JsonObjectBuilder).content
    }

    @Test
    fun tapTakesAnElementTextOrPointWithItsPressOptions() {
        assertEquals(listOf("element", "text", "x", "y", "long_press", "double_tap", "hold_ms"), properties("tap").keys.toList())
        assertEquals(JsonObjectBuilder(mapOf("type" to JsonElements.of("boolean"))), properties("tap")["double_tap"])
        assertEquals(listOf("name"), properties("open_app").keys.toList())
        assertEquals(emptySet<String>(), properties("phone_status").keys)
    }
}
