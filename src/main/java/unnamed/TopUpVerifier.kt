/*
 * Drives a top-up purchase. fetchTopUp creates a checkout and records its id as the latest pending
 * one, and verifyAndClaim later confirms that checkout and maps the outcome to a CodecType. API
 * failures go through handleError, which sorts them into network, recovered, unavailable or failed
 * results. Paid, expired and 404 outcomes call sendRequest with the pending id, and a paid result
 * also refreshes the cache.
 */
package unnamed

class TopUpVerifier(
    private val api: ApiClient,
    private val store: PendingTopupClient,
    private val retryApi: RemoteApi,
    private val cache: TopUpCache,
) {
    suspend fun checkPurchase(productId: String) {
        store.sendRequest(productId)
    }

    suspend fun verifyAndClaim(productId: String?): CodecType {
        val pending = store.latest()
        // Nothing to verify when no checkout is pending or a different one was asked for.
        if (pending == null || productId != null && productId != pending) return CodecType.NoPending
        val result = try {
            api.confirmCheckout(pending)
        } catch (error: ApiException) {
            // A 404 is reported as Expired, after the same sendRequest call an expired checkout
            // gets.
            if (error is NotFoundException && error.status == 404) {
                store.sendRequest(pending)
                return CodecType.Expired
            }
            return handleError(error)
        }
        if (result.status == "paid") {
            store.sendRequest(pending)
            cache.refresh()
            return CodecType.Paid(result.amount)
        }
        if (result.status == "expired") {
            store.sendRequest(pending)
            return CodecType.Expired
        }
        return CodecType.Unknown
    }

    suspend fun handleError(error: ApiException): CodecType {
        if (error is TransportException) return CodecType.NetworkError
        if (error.isRecoverable()) {
            retryApi.recover()
            return CodecType.Recovered
        }
        // Only a NotFoundException with status 503 and code topups_unavailable reaches the cache
        // refresh; every other error is Failed.
        if (error !is NotFoundException || error.status != 503 || error.code != "topups_unavailable") {
            return CodecType.Failed
        }
        cache.refresh()
        return CodecType.TopupsUnavailable
    }

    suspend fun fetchTopUp(amount: Int, flag: Boolean): CodecType {
        return try {
            val top = api.createCheckout(amount, flag)
            store.setLatest(top.id)
            CodecType.Checkout(top.url)
        } catch (error: ApiException) {
            handleError(error)
        }
    }
}
