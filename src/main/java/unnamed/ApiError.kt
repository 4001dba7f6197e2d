package unnamed

/** NotFoundException is the same error reply under the name TopUpVerifier uses. */
typealias NotFoundException = ApiError

/**
 * A non-2xx reply of the backend: its HTTP [status] and the [type] of its `{error:{type,message}}`
 * envelope ([code] is the same type).
 */
class ApiError(message: String, val status: Int, val type: String) : ApiException(message) {
    val code: String get() = type

    override fun isUnauthorized(): Boolean = status == 401
}
