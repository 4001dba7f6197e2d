package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The body of a request: its bytes and their media type. */
class Payload(val bytes: ByteArray, val type: String)

/** A request without a body. */
@JvmField val EMPTY_PAYLOAD = Payload(ByteArray(0), "")

/** A request as [RequestBuilder] built it. */
class ApiRequest(val url: String, val method: String, val headers: Map<String, String>, val payload: Payload?)

/** The reply to an [ApiRequest]: its status [code] and body. */
class ApiResponse(val code: Int, private val body: ByteArray) {
    val isSuccessful: Boolean get() = code in 200..299

    fun bodyText(): String = String(body, Charsets.UTF_8)
}

/** Builds a backend request: its url, headers, and method with its body (GET without one by default). */
class RequestBuilder {
    private var url = ""
    private var method = "GET"
    private var payload: Payload? = null
    private val headers = LinkedHashMap<String, String>()

    fun url(url: String): RequestBuilder = apply { this.url = url }

    fun header(name: String, value: String): RequestBuilder = apply { headers[name] = value }

    fun method(method: String, payload: Payload?): RequestBuilder = apply {
        this.method = method
        this.payload = payload
    }

    fun build(): ApiRequest = ApiRequest(url, method, LinkedHashMap(headers), payload)
}

/** The dispatchers that the backend client runs its calls on. */
object DispatcherPool {
    @JvmField val io: CoroutineContext = Dispatchers.IO
}

suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

/**
 * Sends [request] and reads the whole reply, blocking (ApiClient calls it on the IO dispatcher).
 * No reply at all is a [TransportException].
 */
fun sendRequest(request: ApiRequest): ApiResponse {
    val connection = try {
        URL(request.url).openConnection() as HttpURLConnection
    } catch (e: IOException) {
        throw TransportException("Request failed", e)
    }
    try {
        connection.requestMethod = request.method
        connection.connectTimeout = 30_000
        connection.readTimeout = 60_000
        request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        val payload = request.payload
        if (payload != null && (payload.bytes.isNotEmpty() || request.method != "GET")) {
            if (payload.type.isNotEmpty()) connection.setRequestProperty("Content-Type", payload.type)
            connection.doOutput = true
            connection.outputStream.use { it.write(payload.bytes) }
        }
        val code = connection.responseCode
        val stream = if (code >= 400) connection.errorStream else connection.inputStream
        return ApiResponse(code, stream?.use { it.readBytes() } ?: ByteArray(0))
    } catch (e: IOException) {
        throw TransportException("Request failed", e)
    } finally {
        connection.disconnect()
    }
}

/** This text as a media type. */
fun String.toMimeType(): MimeType = MimeType(this)

/** This text as a request body of [type], in UTF-8. */
fun String.toPayload(type: MimeType): Payload = Payload(toByteArray(Charsets.UTF_8), type.value)
