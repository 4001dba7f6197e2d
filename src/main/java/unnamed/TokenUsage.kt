package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/** The tokens that a message took in and gave out, with any other usage keys kept as they came. */
class TokenUsage @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
    @JvmField val cacheCreationInputTokens: JsonField<Long>,
    @JvmField val cacheReadInputTokens: JsonField<Long>,
    @JvmField val inputTokens: JsonField<Long>,
    @JvmField val outputTokens: JsonField<Long>,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {
    @JvmField var validated: Boolean = false

    // The usage's other parts, as the stream event checks (EventHandler) read them.
    @JvmField @field:JsonProperty("cache_creation") @field:ExcludeMissing var cacheCreation: JsonField<CacheCreation> = JsonMissing.of()
    @JvmField @field:JsonProperty("inference_geo") @field:ExcludeMissing var inferenceGeo: JsonField<String> = JsonMissing.of()
    @JvmField @field:JsonProperty("output_tokens_details") @field:ExcludeMissing var outputTokensDetails: JsonField<OutputTokensDetails> = JsonMissing.of()
    @JvmField @field:JsonProperty("server_tool_use") @field:ExcludeMissing var serverToolUse: JsonField<ToolUseEntry> = JsonMissing.of()
    @JvmField @field:JsonProperty("service_tier") @field:ExcludeMissing var serviceTier: JsonField<ServiceTier> = JsonMissing.of()
    @JvmField @field:JsonProperty("speed") @field:ExcludeMissing var speed: JsonField<String> = JsonMissing.of()

    fun getCacheCreation(): JsonField<CacheCreation> = cacheCreation

    fun getOutputTokensDetails(): JsonField<OutputTokensDetails> = outputTokensDetails

    fun getServiceTier(): JsonField<ServiceTier> = serviceTier

    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("cache_creation_input_tokens") cacheCreationInputTokens: JsonField<Long> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("cache_read_input_tokens") cacheReadInputTokens: JsonField<Long> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("input_tokens") inputTokens: JsonField<Long> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("output_tokens") outputTokens: JsonField<Long> = JsonMissing.of(),
    ) : this(cacheCreationInputTokens, cacheReadInputTokens, inputTokens, outputTokens, LinkedHashMap())

    fun inputTokens(): Long = inputTokens.required("input_tokens")

    fun outputTokens(): Long = outputTokens.required("output_tokens")

    fun getCacheCreationInputTokens(): JsonField<Long> = cacheCreationInputTokens

    fun getCacheReadInputTokens(): JsonField<Long> = cacheReadInputTokens

    fun getOutputTokens(): JsonField<Long> = outputTokens

    @ExcludeMissing @JsonProperty("cache_creation_input_tokens") fun _cacheCreationInputTokens(): JsonField<Long> = cacheCreationInputTokens

    @ExcludeMissing @JsonProperty("cache_read_input_tokens") fun _cacheReadInputTokens(): JsonField<Long> = cacheReadInputTokens

    @ExcludeMissing @JsonProperty("input_tokens") fun _inputTokens(): JsonField<Long> = inputTokens

    @ExcludeMissing @JsonProperty("output_tokens") fun _outputTokens(): JsonField<Long> = outputTokens

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    override fun equals(other: Any?): Boolean = this === other ||
        other is TokenUsage && cacheCreationInputTokens == other.cacheCreationInputTokens &&
        cacheReadInputTokens == other.cacheReadInputTokens && inputTokens == other.inputTokens &&
        outputTokens == other.outputTokens && additionalProperties == other.additionalProperties

    override fun hashCode(): Int =
        Objects.hash(cacheCreationInputTokens, cacheReadInputTokens, inputTokens, outputTokens, additionalProperties)

    override fun toString(): String =
        "TokenUsage{cacheCreationInputTokens=$cacheCreationInputTokens, cacheReadInputTokens=$cacheReadInputTokens, " +
            "inputTokens=$inputTokens, outputTokens=$outputTokens, additionalProperties=$additionalProperties}"
}
