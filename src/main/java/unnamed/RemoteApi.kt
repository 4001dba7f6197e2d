package unnamed

/**
 * The account's side of the backend as the app's parts call it: the bearer token for ApiClient,
 * sign-in, link, sign-out and the account reads for ToolCallHandler, recovery for TopUpVerifier.
 * AccountRepository implements it.
 */
interface RemoteApi {
    suspend fun accessToken(): String?
    suspend fun recover()
    suspend fun signIn(provider: String, credentials: Map<String, String>, device: DeviceInfo): DeviceLinkResponse
    suspend fun link(id: Long): DeviceLinkResponse
    suspend fun signOut()
    suspend fun fetchAccount(): MeResponse
    suspend fun fetchProfile(): Profile
    suspend fun requestVerification(): MeResponse
}
