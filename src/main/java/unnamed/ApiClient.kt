package unnamed

import java.net.URLEncoder

// Typed client for the backend's `/v1/...` endpoints. The base URL comes from
// the app config; requests run on the IO dispatcher, authed calls carry the
// current bearer token, and 2xx bodies are decoded into the response models.
class ApiClient(
  val session: ClientBuilder,
  val config: AppConfig,
  val tokenProvider: RemoteApi,
  val json: JsonCodec,
) {

  // --- me / auth ------------------------------------------------------------

  suspend fun getMe(): MeResponse {
    val request = RequestBuilder()
    request.url(buildUrl("/v1/me"))
    val text = execute(request, true)
    return try {
      json.decode(MeResponse.serializer(), text)
    } catch (e: IllegalArgumentException) {
      // Only decode failures become ApiException. An ApiError thrown by execute passes through
      // unchanged.
      throw ApiException("Bad response", e)
    }
  }

  // --- usage ----------------------------------------------------------------

  suspend fun getUsage(days: Int, tzName: String): UsageResponse {
    // Zone names contain '/', so tz is form-encoded: "Europe/Paris" becomes "Europe%2FParis". days
    // is an Int and needs no encoding.
    val query = "days=$days&tz=${URLEncoder.encode(tzName, Charsets.UTF_8)}"
    val request = RequestBuilder()
    request.url(buildUrl("/v1/usage?$query"))
    val text = execute(request, true)
    return try {
      json.decode(UsageResponse.serializer(), text)
    } catch (e: IllegalArgumentException) {
      throw ApiException("Bad response", e)
    }
  }

  suspend fun getUsageRun(runId: String): UsageRunResponse {
    val request = RequestBuilder()
    request.url(buildUrl("/v1/usage/runs/$runId"))
    val text = execute(request, true)
    return try {
      json.decode(UsageRunResponse.serializer(), text)
    } catch (e: IllegalArgumentException) {
      throw ApiException("Bad response", e)
    }
  }

  // --- billing / credit -----------------------------------------------------
  // All three are authed. A non-2xx reply surfaces as an ApiError; a body that
  // does not decode surfaces as ApiException("Bad response").

  @Throws(ApiException::class)
  suspend fun createCheckout(amountCents: Int, dark: Boolean): CheckoutSession {
    // LinkedHashMap keeps the fields in insertion order in the serialized body.
    val fields = LinkedHashMap<String, JsonNode>()
    fields["amount_cents"] = jsonNumber(amountCents)
    fields["theme"] = jsonString(if (dark) "dark" else "light")
    val request = postJson("/v1/credit/checkout", JsonMap(fields))
    val text = execute(request, true)
    return try {
      json.decode(CheckoutSession.serializer(), text)
    } catch (e: IllegalArgumentException) {
      throw ApiException("Bad response", e)
    }
  }

  @Throws(ApiException::class)
  suspend fun confirmCheckout(sessionId: String): CheckoutConfirmation {
    val request = postJson("/v1/credit/checkout/$sessionId/confirm", JsonMap(emptyMap()))
    val text = execute(request, true)
    return try {
      json.decode(CheckoutConfirmation.serializer(), text)
    } catch (e: IllegalArgumentException) {
      throw ApiException("Bad response", e)
    }
  }

  @Throws(ApiException::class)
  suspend fun setCapMicros(capMicros: Long): MeResponse {
    val fields = LinkedHashMap<String, JsonNode>()
    fields["cap_micros"] = jsonNumber(capMicros)
    val body = JsonMap(fields)
    val request = RequestBuilder()
    request.url(buildUrl("/v1/me/cap"))
    // This is a PUT, so postJson is not reused, but the body is built the same way.
    request.method("PUT", body.toString().toPayload(JSON_MEDIA_TYPE))
    val text = execute(request, true)
    return try {
      json.decode(MeResponse.serializer(), text)
    } catch (e: IllegalArgumentException) {
      throw ApiException("Bad response", e)
    }
  }

  // --- claude-link (two-phase) ----------------------------------------------
  // Sends the supplied string fields plus the device description. These calls
  // are made without the bearer token.

  @Throws(ApiException::class)
  suspend fun postWithDevice(path: String, fields: Map<String, String>,
                                                device: DeviceInfo): DeviceLinkResponse {
    val body = LinkedHashMap<String, JsonNode>()
    for ((key, value) in fields) {
      // Each value is encoded as a JSON string, so quotes and escapes in it are handled.
      body[key] = json.encode(TextSerializer, value)
    }
    // This is written after the loop, so a "device" entry in fields is overwritten.
    body["device"] = json.encode(DeviceInfo.serializer(), device)
    val request = postJson(path, JsonMap(body))
    val text = execute(request, false)
    return try {
      json.decode(DeviceLinkResponse.serializer(), text)
    } catch (e: IllegalArgumentException) {
      throw ApiException("Bad response", e)
    }
  }

  // Server-side sign-out; the response body is ignored.
  suspend fun signOut() {
    val request = postJson("/v1/auth/signout", JsonMap(emptyMap()))
    execute(request, true)
  }

  suspend fun deleteClaudeLink() {
    val request = RequestBuilder()
    request.url(buildUrl("/v1/claude-link"))
    request.method("DELETE", EMPTY_PAYLOAD)
    execute(request, true)
  }

  // Adds the bearer token when [authed] (an empty token if none is stored),
  // then sends the request on the IO dispatcher and returns the body text.
  // A non-2xx reply is thrown as the ApiError parsed from its body.
  suspend fun execute(request: RequestBuilder, authed: Boolean): String {
    if (authed) {
      val token = tokenProvider.accessToken()
      request.header("Authorization", "Bearer " + (token ?: ""))
    }
    // Only the call and the body read run on the IO dispatcher. The token lookup runs before them,
    // in the caller's context.
    return runOn(DispatcherPool.io) {
      val response = session.call(request.build())
      val text = response.bodyText()
      // The body is read before the status check so that a failed reply can still be parsed into
      // an ApiError.
      if (!response.isSuccessful) throw toApiError(text, response.code)
      text
    }
  }

  // POST request carrying [body] as JSON.
  fun postJson(path: String, body: JsonMap): RequestBuilder {
    val request = RequestBuilder()
    request.url(buildUrl(path))
    request.method("POST", body.toString().toPayload(JSON_MEDIA_TYPE))
    return request
  }

  // --- helpers ---------------------------------------------------------------

  // Parses the best-effort `{error:{type,message}}` envelope off a non-2xx body.
  // Falls back to a generic `http_error` type and an empty message when the body
  // is not the standard shape.
  fun toApiError(text: String, status: Int): ApiError {
    // runCatching turns a body that is not JSON, or not an object, into a null envelope instead of
    // a second exception, so the HTTP status still reaches the caller.
    val err = runCatching { json.decode(JsonNodeSerializer, text).asMap()["error"]?.asMap() }
      .getOrNull()
    // A JSON null type counts as absent. For example, a 503 with an HTML body yields "503
    // http_error: ".
    val type = err?.get("type")?.asScalar()?.let { if (it is JsonNullNode) null else it.content }
      ?: "http_error"
    val message = err?.get("message")?.asScalar()?.let { if (it is JsonNullNode) null else it.content }
      ?: ""
    return ApiError("$status $type: $message", status = status, type = type)
  }

  /**
   * Paths here start with '/', so trimming keeps a base URL that ends in '/' from producing
   * "//v1/...".
   */
  fun buildUrl(path: String): String =
    config.api.baseUrl.trimEnd('/') + path

  companion object {
    val JSON_MEDIA_TYPE: MimeType = "application/json".toMimeType()
  }
}
