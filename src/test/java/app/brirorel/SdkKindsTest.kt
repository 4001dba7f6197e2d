package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ErrorInfo
import unnamed.JsonMapperHolder
import unnamed.WebFetchToolResultErrorBlockParam

/** The SDK's string kinds: a known string reads as its shared constant, any other string is kept as it came. */
@RunWith(RobolectricTestRunner::class)
class SdkKindsTest {
    private val mapper = JsonMapperHolder.defaultMapper

    @Test
    fun aKnownErrorCodeIsItsConstantAndAnUnknownOneIsKept() {
        val known = mapper.readValue("""{"type":"web_fetch_tool_result_error","error_code":"url_too_long"}""",
            WebFetchToolResultErrorBlockParam::class.java)
        assertSame(ErrorInfo.URL_TOO_LONG, known._errorCode().known().get())

        val json = """{"type":"web_fetch_tool_result_error","error_code":"quota_gone","note":1}"""
        val unknown = mapper.readValue(json, WebFetchToolResultErrorBlockParam::class.java)
        assertEquals("quota_gone", unknown._errorCode().known().get().getValue().known().get())
        assertEquals(mapper.readTree(json), mapper.readTree(mapper.writeValueAsString(unknown)))
    }
}
