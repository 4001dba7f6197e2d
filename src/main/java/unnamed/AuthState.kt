package unnamed

/** Whether the user is signed in, and with which account. */
sealed interface AuthState

/** A session whose account has loaded. */
class SignedIn(val account: Account) : AuthState

/** No session (never signed in, signed out, or refused by the backend). */
object SignedOut : AuthState

/** A stored session whose account hasn't loaded yet. */
object SignedInLoading : AuthState
