package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The signed-in account: the session's token for the backend client, the account loaded from
 * /v1/me and whether the user is signed in, the cost of runs, and sign-in, link and sign-out
 * against the backend. [api] is the backend client, which takes this repository as its token
 * provider.
 */
class AccountRepository(
    private val session: SessionStore,
    private val device: DeviceInfoSource,
) : RemoteApi, TopUpCache {
    lateinit var api: ApiClient

    /** The bearer token's source. */
    val tokens: RemoteApi get() = this

    private val state = MutableStateFlow<AuthState>(if (session.token() == null) SignedOut else SignedInLoading)
    val authState: StateFlow<AuthState> = state.asStateFlow()

    /** Loads the account from /v1/me; null without a session or when the call fails. */
    suspend fun loadAccount(): Account? = withSession { Account(api.getMe()) }?.also { state.value = SignedIn(it) }

    /**
     * Runs [block] only while a session exists. Returns null without a session or when the call
     * fails; an unauthorized answer also ends the session.
     */
    suspend fun <T> withSession(block: suspend () -> T): T? {
        if (session.token() == null) {
            state.value = SignedOut
            return null
        }
        return try {
            block()
        } catch (e: ApiException) {
            if (e.isUnauthorized()) handleSignedOut()
            null
        }
    }

    /** What run [runId] cost, in micros. */
    suspend fun creditsUsed(runId: String): Long = api.getUsageRun(runId).costMicros

    /** Ends the session here: the backend refused it, or the user signed out. */
    suspend fun handleSignedOut() {
        session.clear()
        state.value = SignedOut
    }

    override suspend fun accessToken(): String? = session.token()

    override suspend fun recover() = handleSignedOut()

    override suspend fun signIn(provider: String, credentials: Map<String, String>, device: DeviceInfo): DeviceLinkResponse =
        api.postWithDevice("/v1/auth/$provider", credentials, device).also { state.value = SignedInLoading }

    /** Links this phone to the user's computer with the code [id] that the computer shows. */
    override suspend fun link(id: Long): DeviceLinkResponse =
        api.postWithDevice("/v1/claude-link", mapOf("token" to session.token().orEmpty(), "code" to id.toString()), device.load())

    override suspend fun signOut() {
        try {
            api.signOut()
        } finally {
            state.value = SignedOut
        }
    }

    override suspend fun fetchAccount(): MeResponse = api.getMe().also { state.value = SignedIn(Account(it)) }

    override suspend fun fetchProfile(): Profile = api.getMe().user

    override suspend fun requestVerification(): MeResponse = fetchAccount()

    override suspend fun refresh() {
        loadAccount()
    }
}
