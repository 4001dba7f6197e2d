package unnamed

import java.io.IOException
import java.time.Clock
import java.time.Duration

/**
 * The SDK chain's outermost handler: sends through [next] and, up to [maxRetries] more times, again after a failed
 * connection or a 408, 409, 429 or 5xx answer (unless the answer says `x-should-retry: false`), waiting 0.5 s doubled
 * each time (at most 8 s) on [sleeper].
 */
class RetryPolicy : RequestHandler {
    @JvmField var next: RequestHandler? = null

    @JvmField var sleeper: Sleeper? = null

    @JvmField var clock: Clock? = null

    @JvmField var maxRetries: Byte = 0

    override fun execute(request: HttpRequestBuilder, options: CallOptions): FlowSource {
        var attempt = 0
        while (true) {
            val response = try {
                next!!.execute(request, options)
            } catch (e: NetworkException) {
                if (attempt >= maxRetries) throw e
                null
            } catch (e: IOException) {
                if (attempt >= maxRetries) throw e
                null
            }
            if (response != null && (attempt >= maxRetries || !shouldRetry(response))) return response
            response?.close()
            sleeper!!.sleep(Duration.ofMillis(minOf(500L shl attempt, 8000L)))
            attempt++
        }
    }

    private fun shouldRetry(response: FlowSource): Boolean {
        when (response.headers().values("x-should-retry").firstOrNull()) {
            "true" -> return true
            "false" -> return false
        }
        val status = response.statusCode()
        return status == 408 || status == 409 || status == 429 || status >= 500
    }

    override fun close() = next!!.close()
}

/** A reason that [ref] (a version, an outcome) failed: [message]. */
class ErrorDescriptor(@JvmField val ref: Any?, @JvmField val message: Any?)
