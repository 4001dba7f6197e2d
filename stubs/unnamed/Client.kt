// Stands in for the library client SuspendCallContinuation2 submits to (and RecomposerRunner's requests carry): the
// first commit holds no body of its submit, so a submission finishes at once and changes nothing.
package unnamed

open class Client {
    companion object {
        /** submit(key, value) with the defaults of [defaults]: finishes at once (Unit). */
        @JvmStatic
        fun submitDefaults(client: Client, key: String, value: Any?, continuation: kotlin.coroutines.Continuation<*>, defaults: Int): Any? = Unit
    }
}
