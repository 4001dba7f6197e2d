package unnamed

/** Workload identity (federation-based) credentials. */
@zc2(ignoreUnknown = true)
class WorkloadIdentityCredentials @tb2 private constructor(
    @ze2("type") val type: CredentialType,
    @ze2("federation_rule_id") val federationRuleId: String,
    @ze2("service_account_id") val serviceAccountId: String,
    @ze2("identity_token") val identityToken: TokenValue,
    @ze2("client_id") val clientId: String?,
    @ze2("scope") val scope: String,
    @ze2("credentials_path") val credentialsPath: String?,
)
