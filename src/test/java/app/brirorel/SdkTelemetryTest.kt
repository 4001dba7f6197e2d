package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.JsonElement2
import unnamed.JsonMapperHolder
import unnamed.TelemetrySupport
import unnamed.jo
import unnamed.t52

/** Error details copied into telemetry attributes: a value of the key's kind is set, anything else leaves the attribute out. */
@RunWith(RobolectricTestRunner::class)
class SdkTelemetryTest {
    private fun json(text: String) = JsonMapperHolder.defaultMapper.readValue(text, JsonElement2::class.java)

    @Test
    fun detailsOfTheKeysKindBecomeAttributes() {
        val builder = jo.builder()
        TelemetrySupport.putAttribute(builder, t52.a("tags", 5), json("""["a","b"]"""))
        TelemetrySupport.putAttribute(builder, t52.a("ids", 7), json("""[1,"b"]"""))
        TelemetrySupport.putAttribute(builder, t52.a("count", 3), json("3.7"))
        TelemetrySupport.putAttribute(builder, t52.a("ratio", 4), json("3"))
        assertEquals(mapOf(t52.a("tags", 5) to listOf("a", "b"), t52.a("ratio", 4) to 3.0), builder.H())
    }
}
