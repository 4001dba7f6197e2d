package unnamed

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** Workload identity (federation-based) credentials. */
@JsonIgnoreProperties(ignoreUnknown = true)
class WorkloadIdentityCredentials @JsonCreator private constructor(
    @JsonProperty("type") val type: CredentialType,
    @JsonProperty("federation_rule_id") val federationRuleId: String,
    @JsonProperty("service_account_id") val serviceAccountId: String,
    @JsonProperty("identity_token") val identityToken: TokenValue,
    @JsonProperty("client_id") val clientId: String?,
    @JsonProperty("scope") val scope: String,
    @JsonProperty("credentials_path") val credentialsPath: String?,
)
