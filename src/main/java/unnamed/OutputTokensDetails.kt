/*
 * Holds a JSON object whose one named field is thinking_tokens and gathers every other key into a
 * map of extras. Parsing goes through the secondary constructor, which sets a missing count to
 * JsonMissing.of() and passes a fresh LinkedHashMap that the any-setter then fills. Writing emits
 * thinking_tokens plus those extras. Equals and hashCode cover both the count and the extras.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects

public class OutputTokensDetails
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @JvmField val thinkingTokens: JsonField<Long>,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    // The field is public but marked at field level for Jackson to skip, so the flag is never read
    // from or written to JSON.
    @JvmField @field:com.fasterxml.jackson.annotation.JsonIgnore var validated: Boolean = false

    // Returns the same stored value as thinkingTokens().
    fun getThinkingTokens(): JsonField<Long> = thinkingTokens

    // Computed on the first hashCode() call and reused after that.
    private val hashCode: Lazy<Int> =
        lazy {
            Objects.hash(
                this@OutputTokensDetails.thinkingTokens,
                this@OutputTokensDetails.additionalProperties,
            )
        }

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    public fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    @JsonProperty("thinking_tokens")
    @ExcludeMissing
    public fun thinkingTokens(): JsonField<Long> = thinkingTokens

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is OutputTokensDetails &&
            this.thinkingTokens == other.thinkingTokens &&
            this.additionalProperties == other.additionalProperties
    }

    public override fun hashCode(): Int {
        return hashCode.value
    }

    public override fun toString(): String {
        return "OutputTokensDetails{thinkingTokens=$thinkingTokens, additionalProperties=$additionalProperties}"
    }

    @JsonCreator
    private constructor(
        @JsonProperty("thinking_tokens") @ExcludeMissing
        thinkingTokens: JsonField<Long> = JsonMissing.of()
    ) : this(thinkingTokens, LinkedHashMap())
}
