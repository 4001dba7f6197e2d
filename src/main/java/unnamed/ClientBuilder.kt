package unnamed

/**
 * The HTTP client that ApiClient sends its requests through (its `session`; the container's `clock`).
 * Its [call] sends one request and reads the whole reply. The SDK's client options add to it.
 */
open class ClientBuilder {
    /** The SDK's HTTP client settings (ClientOverrides builds them; timeouts in milliseconds, 0 = none). */
    @JvmField var callTimeout = 0
    @JvmField var connectTimeout = 10_000
    @JvmField var readTimeout = 10_000
    @JvmField var writeTimeout = 10_000
    @JvmField var pingInterval = 0
    @JvmField var followRedirects = true
    @JvmField var dispatcher = Dispatcher()
    @JvmField var connectionPool = ConnectionPool()

    /** A builder holding these settings. */
    fun build(): ClientOverrides = ClientOverrides().also {
        it.callTimeout = callTimeout
        it.connectTimeout = connectTimeout
        it.readTimeout = readTimeout
        it.writeTimeout = writeTimeout
        it.pingInterval = pingInterval
        it.followRedirects = followRedirects
        it.dispatcher = dispatcher
        it.connectionPool = connectionPool
    }

    /** Sends [request] and reads the whole reply, blocking; no reply at all is a [TransportException]. */
    open fun call(request: ApiRequest): ApiResponse = sendRequest(request)
}
