package unnamed

import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.Cleaner
import java.time.Duration
import java.util.Optional
import java.util.SortedSet
import java.util.Timer
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.time.Clock

/** A step of the SDK's request chain: sends one request (or hands it on) and gives its response. */
interface DelegateExecutor : AutoCloseable {
    fun execute(request: HttpRequestBuilder, options: CallOptions): FlowSource
}

/** A handler of the client's chain (retry, credentials, logging, the HTTP client). */
interface RequestHandler : DelegateExecutor

/** The HTTP client at the chain's end. */
interface RequestSender : RequestHandler

/** A response: status, headers and the body, closed once read. */
interface FlowSource : AutoCloseable {
    fun statusCode(): Int

    fun headers(): FrozenMultiMap

    fun body(): InputStream

    /** (A) The body, under the name SwitchComputable calls. */
    fun m(): InputStream = body()

    /** (A) The headers, under the name SwitchComputable calls. */
    fun v(): FrozenMultiMap = headers()
}

interface HttpResponse : FlowSource

/** The client's request preparation (its credentials): RequestTarget. */
interface RetryStrategy

/** How the client authenticates: an API key, a token, or none. */
interface Credential

/** A bearer token sent as the request's key. */
class TokenCredential(@JvmField val value: String) : Credential

/** The credential the HTTP client adds to each request, and whether a base URL was given. */
open class RequestTarget : RetryStrategy {
    @JvmField var credential: Credential? = null

    @JvmField var hasBaseUrl = false
}

/** Timeouts: [requestTimeout] for one read, [totalTimeout] for the call ([getTimeout], 10 minutes when unset). */
open class TimeoutConfig {
    @JvmField var requestTimeout: Duration? = null

    @JvmField var totalTimeout: Duration? = null

    fun getTimeout(): Duration = totalTimeout ?: Duration.ofMinutes(10)
}

/** Options of one call: its timeouts and whether redirects are followed (null keeps the client's). */
open class Options {
    @JvmField var timeout: TimeoutConfig? = null

    @JvmField var followRedirects: Boolean? = null
}

class CallOptions : Options()

/** The built client: its handler chain and settings (ClientBuilder2.build()). */
class RequestContext {
    /** (A) The JSON mapper that SDK responses are read with. */
    @JvmField var f: od2 = od2()
    @JvmField var httpClient: HttpClientAdapter? = null
    @JvmField var handler: RequestHandler? = null
    @JvmField var interceptors: List<*>? = null
    @JvmField var validateJackson = true
    @JvmField var retryStrategy: RetryStrategy? = null
    @JvmField var requestOptions: JsonCodec? = null
    @JvmField var threadPool: ExecutorWrapper? = null
    @JvmField var backgroundPool: ExecutorWrapper? = null
    @JvmField var sleeper: Sleeper? = null
    @JvmField var clock: Clock? = null
    @JvmField var baseUrl: String? = null
    @JvmField var headers: ResponseHeaders? = null
    @JvmField var queryParams: QueryParams? = null
    @JvmField var timeouts: TimeoutConfig? = null
    @JvmField var maxRetries: Byte = 0
    @JvmField var logLevel: LogLevel? = null
    @JvmField var platform: Platform? = null
    @JvmField var sdkName: String? = null
    @JvmField var authToken: String? = null
    @JvmField var streamHandler: Any? = null
    @JvmField val logger = SdkLogger(this)
    @JvmField var instrumentation = TracingOptions()
    @JvmField var scopeName: String? = null

    /** A request to [pathSegments] under the base URL, with the client's headers and query parameters. */
    fun request(method: HttpMethod, body: RequestBody?, vararg pathSegments: String): HttpRequestBuilder = HttpRequestBuilder().also {
        it.method = method
        it.baseUrl = baseUrl
        it.pathSegments = pathSegments.toList()
        it.headers = MultiMapBuilder().apply { headers?.let { h -> h.entries.forEach { (k, v) -> putAll(k as String, v as Iterable<*>) } } }.build()
        it.queryParams = queryParams ?: QueryParams()
        it.body = body
    }
}

/** An HTTP client of the chain that hands each call to its [delegate] (the pool runs calls made off the caller's thread). */
open class HttpClientAdapter : RequestSender {
    @JvmField val kind: Byte

    @JvmField var delegate: RequestSender? = null

    @JvmField var pool: ExecutorWrapper? = null

    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(client: HttpClientAdapter, pool: ExecutorWrapper) {
        kind = 0
        delegate = client
        this.pool = pool
    }

    protected open fun target(): RequestSender = delegate!!

    override fun execute(request: HttpRequestBuilder, options: CallOptions): FlowSource = target().execute(request, options)

    override fun close() = target().close()
}

class ExecutorWrapper(@JvmField val executor: ExecutorService) : Executor by executor

/** Names the client's threads (kind 0 the calls, 1 the background work), daemons. */
class ThreadConfig(@JvmField val kind: Byte) : ThreadFactory {
    @JvmField var threadFactory: ThreadFactory? = null

    @JvmField var counter: AtomicLong? = null

    override fun newThread(r: Runnable): Thread = threadFactory!!.newThread(r).apply {
        name = (if (kind.toInt() == 0) "sdk-http-client-" else "sdk-background-") + counter!!.getAndIncrement()
        isDaemon = true
    }
}

/** Refuses a call when every thread of the pool is busy. */
class CompletionListener : RejectedExecutionHandler {
    @JvmField var logLevel: LogLevel? = null

    @JvmField var cancelled: AtomicBoolean? = null

    override fun rejectedExecution(r: Runnable, executor: ThreadPoolExecutor): Unit =
        throw RejectedExecutionException("Too many concurrent requests: every thread of the client's pool is busy")
}

/** Waits between retries: kind 1 on its [Timer], the others through the sleeper they wrap. */
class Sleeper(@JvmField val kind: Byte) : AutoCloseable {
    @JvmField var target: Any? = null

    fun sleep(duration: Duration) {
        if (kind.toInt() == 1) Thread.sleep(duration.toMillis()) else (target as Sleeper).sleep(duration)
    }

    override fun close() {
        if (kind.toInt() == 1) (target as Timer).cancel() else if (kind.toInt() == 2) (target as Sleeper).close()
    }
}

enum class LogLevel { OFF, ERROR, INFO, DEBUG }

enum class MetadataMode { METADATA_ONLY }

/** Where the client runs: its tracing settings. */
class Platform {
    @JvmField val tracesConfig = OpenTelemetryTracesConfig()

    /** The host's URI handler and sound effects as a node reads them from its platform local: no host here. */
    fun getUriHandler(): Any? = null

    fun getSoundEffect(): Any? = null

    companion object {
        @JvmField val DEFAULT = Platform()
    }
}

object JsonCodecs {
    /** The SDK's own mapper. */
    @JvmField val DEFAULT = JsonCodec(JsonMapperHolder.defaultMapper)
}

object PackageInfo {
    @JvmStatic
    fun version(): String = ClientBuilder2::class.java.`package`?.implementationVersion ?: "unknown"
}

/** Closes a resource once its owner is no longer reachable (java.lang.ref.Cleaner). */
object ResourceCleaner {
    private val cleaner = Cleaner.create()

    @JvmStatic
    fun observePhantom(owner: Any, resource: AutoCloseable) {
        require(owner !== resource) { "the owner can't watch itself" }
        cleaner.register(owner) { resource.close() }
    }
}

/** Query parameters: names mapped to their values. */
class QueryParams : QueryMap()

class QueryParamsBuilder {
    private val values = MultiMapBuilder()

    fun put(name: String, value: String) = values.put(name, value)

    fun addAll(params: QueryParams) = params.entries.forEach { (name, list) -> values.putAll(name as String, list as Iterable<*>) }

    fun build(): QueryParams = QueryParams().also { it.entries = values.build().entries }
}

/**
 * The chain's innermost handler: logs each call at [logLevel] (headers in [sensitiveHeaders] hidden) and hands it to [client].
 * As the HTTP client's builder (ClientOverrides) it holds the timeouts and redirect setting.
 */
class ClientConfig : ClientOverrides(), RequestHandler {
    @JvmField var client: HttpClientAdapter? = null

    @JvmField var sensitiveHeaders: SortedSet<String>? = null

    @JvmField var clock: Clock? = null

    @JvmField var logLevel: LogLevel? = null

    override fun execute(request: HttpRequestBuilder, options: CallOptions): FlowSource {
        val start = clock?.millis()
        val response = client!!.execute(request, options)
        if (logLevel == LogLevel.INFO || logLevel == LogLevel.DEBUG) {
            val headers = ((request.headers as FrozenMultiMap).entries as Map<String, Any?>).entries.joinToString { (k, v) ->
                "$k: " + if (sensitiveHeaders?.contains(k) == true) "***" else v
            }
            System.err.println("${request.method} ${request.pathSegments} [$headers] -> ${response.statusCode()} in ${clock!!.millis() - start!!} ms")
        }
        return response
    }

    override fun close() = client!!.close()
}

/** Credentials from a configuration (token, workspace); ConfiguredCredential extends the handler that carries them. */
open class ProxyConfig(other: ProxyConfig?) {
    @JvmField var token: String? = other?.token
}

open class ProxyStreamHandler {
    @JvmField var proxyConfig: ProxyConfig? = null

    @JvmField var proxyName: String? = null
}

/** Sends each request with the configuration's token as its bearer credential. */
class ProxyRequestHandler : RequestHandler {
    @JvmField var next: RequestHandler? = null

    @JvmField var proxyConfig: ProxyConfig? = null

    @JvmField var proxyName: String? = null

    override fun execute(request: HttpRequestBuilder, options: CallOptions): FlowSource {
        val token = proxyConfig?.token ?: return next!!.execute(request, options)
        return next!!.execute(RequestHelper.withHeader(request, "Authorization", "Bearer $token"), options)
    }

    override fun close() = next!!.close()
}

/** A response with the URL it came from ([url].value). */
class ExecutionOutput(@JvmField val response: HttpResponse, @JvmField val url: ResultHolder) : FlowSource by response

open class ResultHolder @JvmOverloads constructor(@JvmField val kind: Byte = 0) {
    @JvmField var value: Any? = null

    /** As a text selection's saved state restores it (TaggedFunction kind 2): the selectable items and the selection. */
    @JvmField val items: androidx.compose.runtime.MutableState<List<Item>> = androidx.compose.runtime.mutableStateOf(emptyList())
    @JvmField val segment: androidx.compose.runtime.MutableState<Segment?> = androidx.compose.runtime.mutableStateOf(null)
}

enum class HttpMethod { GET, HEAD, POST, PUT, DELETE, CONNECT, OPTIONS, TRACE, PATCH }

/**
 * A request. As the SDK builds it: [method] (HttpMethod), [baseUrl], [pathSegments], [queryParams], [headers] (FrozenMultiMap),
 * [body] (RequestBody). As the HTTP client sends it (OutgoingRequestBuilder.build()): [url] (HttpUrl), [method] (its name),
 * [headers] (a list of name/value entries), [body] (BodyContent).
 */
class HttpRequestBuilder {
    @JvmField var method: Any? = null
    @JvmField var baseUrl: Any? = null
    @JvmField var url: Any? = null
    @JvmField var pathSegments: Any? = emptyList<String>()
    @JvmField var queryParams: Any? = QueryParams()
    @JvmField var headers: Any? = FrozenMultiMap()
    @JvmField var body: Any? = null

    fun toBuilder(): HttpRequestBuilder = HttpRequestBuilder().also {
        it.method = method
        it.baseUrl = baseUrl
        it.url = url
        it.pathSegments = pathSegments
        it.queryParams = queryParams
        it.headers = headers
        it.body = body
    }

    fun build(): HttpRequestBuilder = toBuilder()

    fun getBody(): Optional<Any> = Optional.ofNullable(body)
}

/**
 * A body. As a request's: its [content], written by [writeTo]. As a response's (HttpRequestUtils.buildRequest): its [content]
 * and [source], read once through [stream].
 */
open class RequestBody : AutoCloseable {
    @JvmField var content: BodyContent? = null
    @JvmField var call: HttpCall? = null
    @JvmField var source: okio.BufferedSource? = null
    @JvmField var lock: Any? = null

    open fun contentType(): String? = content?.contentType()?.toString()

    open fun contentLength(): Long = content?.contentLength() ?: -1L

    open fun writeTo(out: OutputStream) = content!!.writeTo(out)

    fun stream(): InputStream = source!!.inputStream()

    override fun close() {
        source?.close()
    }

    companion object {
        /** [bytes] of [type] as a request body. */
        @JvmStatic
        fun of(bytes: ByteArray, type: String): RequestBody = RequestBody().also { it.content = bytesBody(bytes, MediaTypes.parse(type)) }
    }
}

object RequestHelper {
    /** The request with [key] as its API key. */
    @JvmStatic
    fun withValue(request: HttpRequestBuilder, key: String): HttpRequestBuilder = withHeader(request, "X-Api-Key", key)

    @JvmStatic
    fun withHeader(request: HttpRequestBuilder, name: String, value: String): HttpRequestBuilder = request.toBuilder().also {
        val headers = MultiMapBuilder()
        headers.addAll(request.headers as FrozenMultiMap)
        headers.valuesByKey.remove(name)
        headers.put(name, value)
        it.headers = headers.build()
    }
}
