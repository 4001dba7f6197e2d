package unnamed

/** How a top-up step ended (TopUpVerifier): a checkout to open, or the state of the pending one. */
sealed class CodecType {
    /** A checkout was opened; its page is at [url]. */
    class Checkout(val url: String) : CodecType()

    /** The checkout was paid: [amount] cents were added. */
    class Paid(val amount: Int) : CodecType()

    /** No checkout waits to be confirmed (or another one was asked for). */
    object NoPending : CodecType()

    /** The checkout expired unpaid. */
    object Expired : CodecType()

    /** The checkout is still open, not paid yet. */
    object Unknown : CodecType()

    /** The backend could not be reached. */
    object NetworkError : CodecType()

    /** The session had ended; the user signs in again. */
    object Recovered : CodecType()

    /** Top-ups are not offered now. */
    object TopupsUnavailable : CodecType()

    /** The backend refused the step. */
    object Failed : CodecType()
}
