/*
 * Carries a cache_missed_input_tokens count as a JsonField<Long> and a type value kept as a raw
 * JsonElement2, together with every other key of the JSON object. Jackson creates it through the
 * annotated secondary constructor, then routes each unrecognized key to putAdditionalProperty.
 * Serialization reads the two annotated getters and the any-getter map. Two instances are equal
 * only when both fields and the whole extra-key map match.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class CacheMissSystemChanged
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val cacheMissedInputTokens: JsonField<Long>,

    private val type: JsonElement2,

    private val additionalProperties: MutableMap<String, JsonElement2>
) {

    @JvmField var modified: Boolean = false

    @ExcludeMissing
    @JsonProperty("cache_missed_input_tokens")
    fun cacheMissedInputTokens(): JsonField<Long> = cacheMissedInputTokens

    @ExcludeMissing
    @JsonProperty("type")
    fun type(): JsonElement2 = type

    // Keys missing from the input stay JsonMissing, type included, and the extra-properties map
    // starts empty for putAdditionalProperty.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("cache_missed_input_tokens") cacheMissedInputTokens: JsonField<Long> = JsonMissing,
        @ExcludeMissing @JsonProperty("type") type: JsonElement2 = JsonMissing
    ) : this(cacheMissedInputTokens, type, mutableMapOf())

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties[key] = value
    }

    // Returns a read-only view of the live map, so keys added later by putAdditionalProperty show
    // through, but callers cannot change it.
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheMissSystemChanged &&
            cacheMissedInputTokens == other.cacheMissedInputTokens &&
            type == other.type &&
            additionalProperties == other.additionalProperties
    }

    private val lazyHash by lazy { Objects.hash(cacheMissedInputTokens, type, additionalProperties) }

    override fun hashCode(): Int = lazyHash

    override fun toString() =
        "CacheMissSystemChanged{" +
            "cacheMissedInputTokens=$cacheMissedInputTokens, " +
            "type=$type, " +
            "additionalProperties=$additionalProperties" +
            "}"
}
