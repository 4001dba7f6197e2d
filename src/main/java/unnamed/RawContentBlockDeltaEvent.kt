/*
 * Holds one content-block delta event read from JSON: the delta, the block index and a raw type
 * value, plus any unrecognised keys. Jackson builds it through the annotated secondary
 * constructor, where each absent key becomes JsonMissing.INSTANCE, then feeds leftover keys into
 * the map through the private any-setter. The any-getter exposes them read-only and writes them
 * back out on serialisation.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class RawContentBlockDeltaEvent @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
    @get:JsonProperty("delta")
    @get:ExcludeMissing
    val delta: JsonField<RawContentBlockDelta>,
    @get:JsonProperty("index")
    @get:ExcludeMissing
    val index: JsonField<Long>,
    @get:JsonProperty("type")
    @get:ExcludeMissing
    val type: JsonValue,
    private val additionalPropertiesMap: kotlin.collections.MutableMap<String, JsonValue>
) {
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("delta") delta: JsonField<RawContentBlockDelta> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("index") index: JsonField<Long> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.INSTANCE
    ) : this(delta, index, type, LinkedHashMap())

    var validated: Boolean = false

    /**
     * Hashes the same four values that equals compares, so equal events hash alike; the value is
     * computed once, on first use.
     */
    val hashCodeLazy: Lazy<Int> =
            lazy { Objects.hash(delta, index, type, additionalPropertiesMap) }

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalPropertiesMap.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonValue> =
            Collections.unmodifiableMap(this.additionalPropertiesMap)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is RawContentBlockDeltaEvent &&
                this.delta == other.delta &&
                this.index == other.index &&
                this.type == other.type &&
                this.additionalPropertiesMap == other.additionalPropertiesMap
    }

    override fun hashCode(): Int = this.hashCodeLazy.value

    /**
     * The extra-properties map is printed too, so two events with the same delta, index and type
     * can still print differently.
     */
    override fun toString(): String =
            "RawContentBlockDeltaEvent{delta=${this.delta}, index=${this.index}, type=${this.type}, additionalProperties=${this.additionalPropertiesMap}}".toString()
}
