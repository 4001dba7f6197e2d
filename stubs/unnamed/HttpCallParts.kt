// Stands in for the HTTP client library's internals that the SDK's RequestExecutor and HttpRequestUtils use (client and its
// builder, call, URL and its builder, headers, media types, bodies, connection pool), under the names they call. A call is
// sent through java.net.HttpURLConnection, which keeps its own connection pool.
package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URI
import java.net.URL
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import okio.Buffer
import okio.BufferedSource

/** The HTTP client's builder: timeouts in milliseconds (0 = none), redirects, dispatcher and pool. */
open class ClientOverrides {
    @JvmField var callTimeout = 0
    @JvmField var connectTimeout = 10_000
    @JvmField var readTimeout = 10_000
    @JvmField var writeTimeout = 10_000
    @JvmField var pingInterval = 0
    @JvmField var followRedirects = true
    @JvmField var dispatcher = Dispatcher()
    @JvmField var connectionPool = ConnectionPool()

    fun build(): ClientBuilder = ClientBuilder().also {
        it.callTimeout = callTimeout
        it.connectTimeout = connectTimeout
        it.readTimeout = readTimeout
        it.writeTimeout = writeTimeout
        it.pingInterval = pingInterval
        it.followRedirects = followRedirects
        it.dispatcher = dispatcher
        it.connectionPool = connectionPool
    }
}

class ConnectionPool {
    @JvmField val delegate = RealConnectionPool()
}

/** Idle connections; java.net pools its own, so none stand here and the cleaner has nothing to drop. */
class RealConnectionPool {
    @JvmField val connections = ConcurrentLinkedQueue<RealConnection>()

    @JvmField val cleaner = Runnable { connections.clear() }
}

class RealConnection(@JvmField val socket: Socket?) {
    @JvmField val allocations = ArrayList<Any>()

    @JvmField var noNewExchanges = false
}

/** A call of [request]; [timedOut] once its [timeout] ran out. */
open class HttpCall(@JvmField val request: HttpRequestBuilder) {
    @JvmField var timedOut = false

    @JvmField val timeout = Timeout()

    class Timeout {
        @JvmField var nanos = 0L
    }
}

/** Sends [request] with [client]'s settings and reads the whole response. */
class RealCall(private val client: ClientBuilder, request: HttpRequestBuilder, forWebSocket: Boolean) : HttpCall(request) {
    init {
        timeout.nanos = TimeUnit.MILLISECONDS.toNanos(client.callTimeout.toLong())
    }

    @Throws(IOException::class)
    fun execute(): RequestSnapshot {
        val connection = URL((request.url as HttpUrl).toString()).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = client.connectTimeout
            connection.readTimeout = client.readTimeout
            connection.instanceFollowRedirects = client.followRedirects
            connection.requestMethod = request.method as String
            for (header in request.headers as List<ActionEntry>) connection.addRequestProperty(header.first as String, header.second as String)
            val body = request.body as BodyContent?
            if (body != null) {
                body.contentType()?.let { connection.setRequestProperty("Content-Type", it.toString()) }
                connection.doOutput = true
                connection.outputStream.use { body.writeTo(it) }
            }
            val code = connection.responseCode
            val bytes = (if (code >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes() } ?: ByteArray(0)
            val headers = connection.headerFields.filterKeys { it != null }.flatMap { (name, values) -> values.map { ActionEntry(name, it) } }
            return RequestSnapshot(request, code, headers, bytesBody(bytes, connection.contentType?.let { MediaTypes.parse(it) }))
        } finally {
            connection.disconnect()
        }
    }
}

/** A response: its request, status, headers (name/value entries) and body. */
open class RequestSpec(
    @JvmField val request: HttpRequestBuilder,
    @JvmField val code: Int,
    @JvmField val headers: List<ActionEntry>,
    @JvmField val body: BodyContent?,
)

class RequestSnapshot(request: HttpRequestBuilder, code: Int, headers: List<ActionEntry>, body: BodyContent?) :
    RequestSpec(request, code, headers, body)

/** A response as the SDK reads it (HttpRequestUtils.buildRequest): [response], its headers ([mediaType]) and [body]. */
class HttpResponseAdapter : HttpResponse {
    @JvmField var response: RequestSpec? = null

    @JvmField var mediaType: FrozenMultiMap? = null

    @JvmField var body: RequestBody? = null

    override fun statusCode(): Int = response!!.code

    override fun headers(): FrozenMultiMap = mediaType!!

    override fun body(): java.io.InputStream = body?.stream() ?: java.io.ByteArrayInputStream(ByteArray(0))

    override fun close() {
        body?.close()
    }
}

abstract class RequestUrl {
    abstract fun asString(): String
}

/** An absolute URL: scheme, host, port, encoded path segments and query (names and values in turn). */
class HttpUrl(
    @JvmField val scheme: String,
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val segments: List<String>,
    @JvmField val query: List<String?>?,
) : RequestUrl() {
    fun newBuilder(): UrlBuilder = UrlBuilder().also {
        it.scheme = scheme
        it.host = host
        it.port = port
        it.segments += segments
        it.encodedQuery = query?.let { q -> ArrayList(q) }
    }

    override fun asString(): String = toString()

    override fun toString(): String {
        val out = StringBuilder(scheme).append("://").append(if (':' in host) "[$host]" else host)
        if (port != UrlBuilder.defaultPort(scheme)) out.append(':').append(port)
        segments.forEach { out.append('/').append(it) }
        if (segments.isEmpty()) out.append('/')
        query?.let { q -> out.append('?').append(q.chunked(2).joinToString("&") { if (it[1] == null) it[0]!! else it[0] + "=" + it[1] }) }
        return out.toString()
    }
}

class UrlBuilder {
    @JvmField var scheme = "http"
    @JvmField var host = ""
    @JvmField var port = -1
    @JvmField val segments = ArrayList<String>()
    @JvmField var encodedQuery: ArrayList<String?>? = null

    fun parse(base: HttpUrl?, input: String): UrlBuilder {
        val uri = URI(input.trim())
        scheme = uri.scheme?.lowercase() ?: throw IllegalArgumentException("Expected URL scheme 'http' or 'https' in $input")
        host = uri.host?.removePrefix("[")?.removeSuffix("]") ?: throw IllegalArgumentException("Invalid URL host in $input")
        port = if (uri.port != -1) uri.port else defaultPort(scheme)
        uri.rawPath?.split('/')?.filter { it.isNotEmpty() }?.let { segments += it }
        uri.rawQuery?.let { q -> encodedQuery = ArrayList(q.split('&').flatMap { listOf(it.substringBefore('='), if ('=' in it) it.substringAfter('=') else null) }) }
        return this
    }

    fun appendEncoded(segment: String, start: Int, end: Int, addTrailingSlash: Boolean) {
        segments += segment.substring(start, end)
    }

    fun build(): HttpUrl = HttpUrl(scheme, host, if (port != -1) port else defaultPort(scheme), segments.toList(), encodedQuery?.toList())

    override fun toString(): String = build().toString()

    companion object {
        @JvmStatic
        fun defaultPort(scheme: String): Int = if (scheme == "http") 80 else if (scheme == "https") 443 else -1
    }
}

object Canonicalizer {
    /** [text] with the characters in [encodeSet], controls, '%' and non-ASCII percent-encoded as UTF-8 (positions and flags: the whole text). */
    @JvmStatic
    fun canonicalize(text: String, pos: Int, limit: Int, encodeSet: String, flags: Int): String {
        val out = StringBuilder()
        for (b in text.toByteArray(Charsets.UTF_8)) {
            val c = b.toInt() and 0xff
            if (c < 0x20 || c >= 0x7f || c == '%'.code || encodeSet.indexOf(c.toChar()) >= 0) {
                out.append('%').append("0123456789ABCDEF"[c shr 4]).append("0123456789ABCDEF"[c and 0xf])
            } else {
                out.append(c.toChar())
            }
        }
        return out.toString()
    }
}

class HeaderListBuilder {
    @JvmField val entries = ArrayList<ActionEntry>()
}

object HeaderChecks {
    @JvmStatic
    fun checkName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        name.forEachIndexed { i, c -> require(c in '\u0021'..'\u007e') { "Unexpected char 0x${c.code.toString(16)} at $i in header name: $name" } }
    }

    @JvmStatic
    fun checkValue(value: String, name: String) {
        value.forEachIndexed { i, c -> require(c == '\t' || c in '\u0020'..'\u007e') { "Unexpected char 0x${c.code.toString(16)} at $i in $name value" } }
    }

    @JvmStatic
    fun add(builder: HeaderListBuilder, name: String, value: String) {
        builder.entries += ActionEntry(name, value.trim())
    }
}

/** Builds the request the HTTP client sends: URL, method with body, headers. */
class OutgoingRequestBuilder(@JvmField val kind: Byte) {
    @JvmField val headers = HeaderListBuilder()
    private var url: HttpUrl? = null
    private var method = "GET"
    private var body: BodyContent? = null

    fun setUrl(url: String) {
        this.url = UrlBuilder().parse(null, url).build()
    }

    fun setMethod(method: String, body: BodyContent?) {
        this.method = method
        this.body = body
    }

    fun build(): HttpRequestBuilder = HttpRequestBuilder().also {
        it.url = url
        it.method = method
        it.headers = ArrayList(headers.entries)
        it.body = body
    }
}

/** A media type such as `application/json; charset=utf-8`; also an image's "media_type" in the SDK's models. */
class MediaType @com.fasterxml.jackson.annotation.JsonCreator(mode = com.fasterxml.jackson.annotation.JsonCreator.Mode.DELEGATING)
constructor(@get:com.fasterxml.jackson.annotation.JsonValue val value: String) {
    /** Set once an image block checked it is one of the image types below. */
    @JvmField var validated: Boolean = false

    override fun equals(other: Any?): Boolean = other is MediaType && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    companion object {
        /** A type/subtype pair. */
        @JvmField val companion = TextHelper("[^/\\s;]+/[^/\\s;]+")

        @JvmField val JPEG = MediaType("image/jpeg")
        @JvmField val PNG = MediaType("image/png")
        @JvmField val GIF = MediaType("image/gif")
        @JvmField val WEBP = MediaType("image/webp")
    }
}

object MediaTypes {
    /** [text] as a media type, or null when it isn't one. */
    @JvmStatic
    fun parse(text: String): MediaType? = if (MediaType.companion.matches(text.substringBefore(';').trim())) MediaType(text) else null
}

/** A body as the HTTP client sends or reads it. */
abstract class BodyContent {
    abstract fun contentType(): MediaType?

    abstract fun contentLength(): Long

    abstract fun writeTo(out: OutputStream)

    open fun source(): BufferedSource = Buffer().also { writeTo(it.outputStream()) }

    companion object {
        @JvmField val marker = BodyMarker()
    }
}

class BodyMarker

/** The SDK's request body ([queue]) with its [mediaType] and length ([compressed]). */
class BodyHolder : BodyContent() {
    @JvmField var mediaType: MediaType? = null

    @JvmField var compressed = -1L

    @JvmField var queue: RequestBody? = null

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = compressed

    override fun writeTo(out: OutputStream) = queue!!.writeTo(out)
}

/** [bytes] as a body of [type]. */
fun bytesBody(bytes: ByteArray, type: MediaType?): BodyContent = object : BodyContent() {
    override fun contentType(): MediaType? = type

    override fun contentLength(): Long = bytes.size.toLong()

    override fun writeTo(out: OutputStream) = out.write(bytes)
}

/** An I/O failure that carries another failure ([wrapped]). */
class WrappedException(@JvmField val wrapped: Throwable) : IOException(wrapped)

object Util {
    @JvmStatic
    fun checkDuration(name: String, duration: Long, unit: TimeUnit): Int = TimeoutFactory.checkDuration(name, duration, unit)

    @JvmStatic
    fun closeQuietly(socket: Socket) {
        try {
            socket.close()
        } catch (e: IOException) {
        }
    }
}

object TextEncodings {
    @JvmField val UTF_8: Charset = Charsets.UTF_8
}
