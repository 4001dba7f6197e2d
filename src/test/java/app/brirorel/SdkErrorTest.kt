package app.brirorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiErrorCodes
import unnamed.DefaultEmitter
import unnamed.JsonElement2
import unnamed.JsonMapperHolder
import unnamed.MultiMapBuilder
import unnamed.RowEmitter

/** An error response of the model API becomes the SDK's error for its status and error code. */
@RunWith(RobolectricTestRunner::class)
class SdkErrorTest {
    private fun body(json: String): JsonElement2 =
        JsonMapperHolder.defaultMapper.readValue(json, JsonElement2::class.java)

    @Test
    fun anErrorBodyMapsToTheErrorOfItsStatusAndCode() {
        val headers = MultiMapBuilder().apply { put("Request-Id", "req_9") }.build()
        val error = ApiErrorCodes.forResponse(
            404, headers,
            body("""{"type":"error","error":{"type":"not_found_error","message":"No such thread",
                 "details":{"error_code":"thread_not_found","thread":"t1"}}}"""),
            "/v1/threads/t1")

        assertTrue(error is RowEmitter)
        assertEquals(404, error.statusCode())
        assertEquals("thread_not_found", error.errorCode().get())
        assertEquals(
            "404 No such thread (error_code: thread_not_found, request_id: req_9, path: /v1/threads/t1, type: not_found_error)" +
                "\n\n{\n  \"error_code\" : \"thread_not_found\",\n  \"thread\" : \"t1\"\n}",
            error.message)
    }

    @Test
    fun aStatusWithoutAKnownCodeGetsTheGeneralError() {
        val error = ApiErrorCodes.forResponse(529, MultiMapBuilder().build(),
            body("""{"error":{"type":"overloaded_error","message":"Overloaded"},"request_id":"req_1"}"""), null)

        assertTrue(error is DefaultEmitter)
        assertEquals(529, error.statusCode())
        assertEquals("529 Overloaded (request_id: req_1, type: overloaded_error)", error.message)
        // A JSON null body still names its status.
        assertEquals("500 status code (no body)",
            ApiErrorCodes.forResponse(500, MultiMapBuilder().build(), body("null"), null).message)
    }
}
