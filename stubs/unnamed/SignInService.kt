// Stands in for the sign-in service (the credential manager's "Continue with Google" sheet; sign-in is not rebuilt):
// a request hands back the credential of one local account, whose id token names that account on the backend
// stand-in, or none when the user dismisses the sheet.
package unnamed

object SignInService {
    /** The local account that a sign-in picks. */
    @Volatile
    @JvmField
    var account = "local-user"

    /** Whether the user dismisses the next sheet (it is then cancelled, and hands back nothing). */
    @Volatile
    @JvmField
    var dismissNext = false

    /** The credential fields the backend's sign-in takes, or null when the request is cancelled. */
    fun request(): Map<String, String>? {
        if (dismissNext) {
            dismissNext = false
            return null
        }
        return mapOf("id_token" to account)
    }
}
