/*
 * Jackson-bound delta with a partial_json field and a type value. Any other property read from
 * JSON is collected in a map and written back out through the any-getter. Jackson uses the
 * annotated creator to fill the two known fields, each defaulting to JsonMissing when absent, then
 * calls the any-setter once for each unknown key. Equality and the lazily cached hash cover all
 * three parts.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/** Delta holding a `partial_json` fragment and a `type`, keeping any other JSON properties. */
class InputJsonDelta
/**
 * Jackson is barred from this full constructor. The annotated secondary constructor below starts
 * with an empty mutable map.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @JvmField val partialJson: JsonField<String>,
    private val type: JsonValue,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    @JsonCreator
    private constructor(
        @JsonProperty("partial_json")
        @ExcludeMissing
        partialJson: JsonField<String> = JsonMissing.of(),
        @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonMissing.of(),
    ) : this(partialJson, type, mutableMapOf())

    @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

    @JsonProperty("partial_json")
    @ExcludeMissing
    fun _partialJson(): JsonField<String> = partialJson

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    @JvmField @field:com.fasterxml.jackson.annotation.JsonIgnore var validated: Boolean = false

    fun getType(): JsonValue = type

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is InputJsonDelta &&
            partialJson == other.partialJson &&
            type == other.type &&
            additionalProperties == other.additionalProperties
    }

    // Computed once on first use.
    private val hashCode: Int by lazy {
        Objects.hash(partialJson, type, additionalProperties)
    }

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "InputJsonDelta{partialJson=$partialJson, type=$type, additionalProperties=$additionalProperties}"
}
