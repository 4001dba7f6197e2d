/*
 * Models one streamed message-delta event parsed by Jackson: a Delta payload, the raw type value
 * and a usage field, plus unknown keys. The nested Delta carries container, stop details, stop
 * reason and stop sequence the same way. For both classes Jackson goes through the secondary
 * creator, which fills absent properties with JsonMissing.INSTANCE and starts an empty map. Every
 * unknown key is then routed through the any-setter into that map. Equality compares every field
 * and the map, and the hash is computed once on first use.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class RawMessageDeltaEvent
/**
 * Disabled for Jackson so parsing enters through the secondary creator; this constructor receives
 * the extra-property map directly.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @get:ExcludeMissing @get:JsonProperty("delta") val delta: JsonField<Delta>,
    @get:ExcludeMissing @get:JsonProperty("type") val type: JsonValue,
    @get:ExcludeMissing @get:JsonProperty("usage") val usage: JsonField<r63>,
    private val mutableAdditionalProperties: MutableMap<String, JsonValue>,
) {

    private var initialized: Boolean = false

    // A read-only view of the unknown keys; Jackson writes them as top-level properties beside
    // delta, type and usage.
    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(mutableAdditionalProperties)

    // Jackson calls this for each key that matches no named property; a repeated key keeps only
    // the last value.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        mutableAdditionalProperties.put(key, value)
    }

    // Hashed once on the first hashCode call and cached, so the extra map should not change after
    // that.
    private val hashCodeValue: Int by lazy {
        Objects.hash(delta, type, usage, mutableAdditionalProperties)
    }

    // Two events are equal only when all three fields and the full extra-property maps match, so
    // the same payload with one more unknown key is not equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is RawMessageDeltaEvent &&
            delta == other.delta &&
            type == other.type &&
            usage == other.usage &&
            mutableAdditionalProperties == other.mutableAdditionalProperties
    }

    override fun hashCode(): Int = hashCodeValue

    override fun toString() =
        "RawMessageDeltaEvent{delta=$delta, type=$type, usage=$usage, additionalProperties=$mutableAdditionalProperties}"

    // Delta fields of the event, each wrapped in JsonField, with the same extra-property map and the
    // same equality rules as the outer class.
    class Delta
    // Disabled for Jackson like the outer class; the secondary creator below supplies the empty
    // map.
    @JsonCreator(mode = JsonCreator.Mode.DISABLED)
    private constructor(
        @get:ExcludeMissing
        @get:JsonProperty("container")
        val container: JsonField<no0>,
        @get:ExcludeMissing
        @get:JsonProperty("stop_details")
        val stopDetails: JsonField<pb4>,
        @get:ExcludeMissing
        @get:JsonProperty("stop_reason")
        val stopReason: JsonField<m55>,
        @get:ExcludeMissing @get:JsonProperty("stop_sequence") val stopSequence: JsonField<String>,
        private val mutableAdditionalProperties: MutableMap<String, JsonValue>,
    ) {

        private var validated: Boolean = false

        @JsonAnyGetter
        @ExcludeMissing
        fun getAdditionalProperties(): Map<String, JsonValue> =
            Collections.unmodifiableMap(mutableAdditionalProperties)

        // Unmatched keys inside the delta object land here, kept apart from the outer event's map.
        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            mutableAdditionalProperties.put(key, value)
        }

        // Cached on first use, covering the four delta fields and the extra map.
        private val hashCodeValue: Int by lazy {
            Objects.hash(
                container,
                stopDetails,
                stopReason,
                stopSequence,
                mutableAdditionalProperties,
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return other is Delta &&
                container == other.container &&
                stopDetails == other.stopDetails &&
                stopReason == other.stopReason &&
                stopSequence == other.stopSequence &&
                mutableAdditionalProperties == other.mutableAdditionalProperties
        }

        override fun hashCode(): Int = hashCodeValue

        override fun toString() =
            "Delta{container=$container, stopDetails=$stopDetails, stopReason=$stopReason, stopSequence=$stopSequence, additionalProperties=$mutableAdditionalProperties}"

        // Every field left out defaults to JsonMissing.INSTANCE. Extra keys start in an empty LinkedHashMap,
        // which keeps their insertion order.
        @JsonCreator
        private constructor(
            @ExcludeMissing @JsonProperty("container") container: JsonField<no0> = JsonMissing.INSTANCE,
            @ExcludeMissing @JsonProperty("stop_details") stopDetails: JsonField<pb4> = JsonMissing.INSTANCE,
            @ExcludeMissing @JsonProperty("stop_reason") stopReason: JsonField<m55> = JsonMissing.INSTANCE,
            @ExcludeMissing @JsonProperty("stop_sequence") stopSequence: JsonField<String> = JsonMissing.INSTANCE,
        ) : this(container, stopDetails, stopReason, stopSequence, LinkedHashMap())
    }

    // Every field left out defaults to JsonMissing.INSTANCE. A fresh LinkedHashMap keeps the extra keys in the
    // order they are added.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("delta") delta: JsonField<Delta> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("usage") usage: JsonField<r63> = JsonMissing.INSTANCE,
    ) : this(delta, type, usage, LinkedHashMap())
}
