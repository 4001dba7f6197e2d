package unnamed

/**
 * The HTTP client that ApiClient sends its requests through (its `session`; the container's `clock`).
 * Its [call] sends one request and reads the whole reply. The SDK's client options add to it.
 */
open class ClientBuilder {
    /** Sends [request] and reads the whole reply, blocking; no reply at all is a [TransportException]. */
    open fun call(request: ApiRequest): ApiResponse = sendRequest(request)
}
