package unnamed

/** The state of a checkout: [status] "paid", "expired" or another, and its [amount] in cents. */
class CheckoutConfirmation(var status: String = "", var amount: Int = 0) {
    companion object {
        @JvmStatic fun serializer() = CheckoutConfirmation::class.java
    }
}
