/*
 * Holds a token record read from and written to JSON under snake_case keys; every field is
 * nullable and defaults to null, and unknown keys are ignored on read.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CachedTokenData(
    @param:JsonProperty("type") @get:JsonProperty("type") val type: String? = null,
    @param:JsonProperty("access_token") @get:JsonProperty("access_token") val accessToken: String? = null,
    @param:JsonProperty("expires_at") @get:JsonProperty("expires_at") val expiresAt: Long? = null,
    @param:JsonProperty("refresh_token") @get:JsonProperty("refresh_token") val refreshToken: String? = null,
)
