package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class ToolCallHandler {
    /**
     * A tool-call run: [ready] once it has started, its [job] and the [worker] that ends with it, and its [state]
     * (ClipboardPasteRoutine kind 1 stops it: waits for the start, cancels the job, waits for the worker, then Idle).
     */
    @JvmField val ready = kotlinx.coroutines.CompletableDeferred(Unit)
    @JvmField var job: kotlinx.coroutines.Job = kotlinx.coroutines.Job()
    @JvmField var worker: kotlinx.coroutines.Job = job
    @JvmField val state = MutableStateFlow(ToolCallState.Idle)
    lateinit var api: RemoteApi
    lateinit var session: SessionStore
    lateinit var deviceInfo: DeviceInfoSource
    lateinit var accountCache: AccountCache
    lateinit var accountState: MutableStateFlow<AccountState?>
    lateinit var account: StateFlow<AccountState?>
    lateinit var profileState: MutableStateFlow<Profile?>
    lateinit var profile: StateFlow<Profile?>

    /**
     * Runs [block] only while a session exists. Returns null without a session or when the call
     * fails; an unauthorized failure also ends the session.
     */
    suspend fun <T> authorized(block: suspend () -> T): T? {
        // Checked first, so no request is sent without a token.
        if (session.token() == null) {
            return null
        }
        try {
            return block()
        } catch (e: ApiException) {
            if (e.isUnauthorized()) {
                clearSession()
            }
        }
        return null
    }

    suspend fun clearSession() {
        // The session, account and profile are cleared together, so no stale account outlives the
        // token.
        withContext(dh3.m) {
            session.clear()
            accountState.value = null
            profileState.value = null
        }
    }

    suspend fun reset() {
        clearSession()
    }

    suspend fun refreshAccount() = authorized { api.fetchAccount() }

    suspend fun link(id: Long): SaveResult {
        if (session.token() == null) {
            return SaveResult.Refused
        }
        try {
            val result = api.link(id)
            accountState.value = AccountState(result.account.id, result)
            return SaveResult.Saved
        } catch (e: ApiException) {
            if (e.isUnauthorized()) {
                clearSession()
            }
            // An unauthorized NetworkException both ends the session and reports Offline.
            return if (e is NetworkException) SaveResult.Offline else SaveResult.Refused
        }
    }

    suspend fun signIn(provider: String, credentials: Map<String, String>): Boolean {
        try {
            val response = api.signIn(provider, credentials, deviceInfo.load())
            // The token is saved before the state is published. The second AccountState value
            // stays null until link stores a result.
            session.save(response.token, response.account.id)
            accountState.value = AccountState(response.account.id, null)
        } catch (e: ApiException) {
            return false
        }
        return true
    }

    suspend fun signOut() {
        // Local state is cleared even when there is no session or the remote sign-out fails.
        authorized { api.signOut() }
        clearSession()
    }

    suspend fun requestVerification(): Boolean {
        if (authorized { api.requestVerification() } == null) {
            return false
        }
        // Runs only after the request succeeded, and its outcome does not change the returned
        // true.
        refreshAccount()
        return true
    }

    suspend fun loadProfile(): Profile? {
        val loaded = authorized { api.fetchProfile() }
        if (loaded != null) {
            profileState.value = loaded
            return loaded
        }
        return null
    }
}
