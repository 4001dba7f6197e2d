package unnamed

/** A checkout that the backend opened for a top-up: its [id] and the [url] of its page. */
class CheckoutSession(var id: String = "", var url: String = "") {
    companion object {
        @JvmStatic fun serializer() = CheckoutSession::class.java
    }
}
