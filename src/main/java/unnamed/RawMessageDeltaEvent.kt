package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Holds the delta, type and usage of one event, plus any extra JSON keys kept in
 * mutableAdditionalProperties; all four count for equality and hashing.
 */
class RawMessageDeltaEvent
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @get:bg1 @get:JsonProperty("delta") val delta: jc2<Delta>,
    @get:bg1 @get:JsonProperty("type") val type: mg2,
    @get:bg1 @get:JsonProperty("usage") val usage: jc2<r63>,
    private val mutableAdditionalProperties: MutableMap<String, mg2>,
) {

    private var initialized: Boolean = false

    // Read-only view over the live map, so later puts show through it. Callers cannot add keys.
    @JsonAnyGetter
    @bg1
    fun getAdditionalProperties(): Map<String, mg2> =
        Collections.unmodifiableMap(mutableAdditionalProperties)

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: mg2) {
        mutableAdditionalProperties.put(key, value)
    }

    // Computed once, on the first hashCode call. Every putAdditionalProperty must happen before
    // that, or the cached value no longer matches equals.
    private val hashCodeValue: Int by lazy {
        Objects.hash(delta, type, usage, mutableAdditionalProperties)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // The extra properties are compared too, so two events that differ only in unknown keys
        // are not equal.
        return other is RawMessageDeltaEvent &&
            delta == other.delta &&
            type == other.type &&
            usage == other.usage &&
            mutableAdditionalProperties == other.mutableAdditionalProperties
    }

    override fun hashCode(): Int = hashCodeValue

    override fun toString() =
        "RawMessageDeltaEvent{delta=$delta, type=$type, usage=$usage, additionalProperties=$mutableAdditionalProperties}"

    // Delta fields of the event, each wrapped in jc2, with the same extra-property map and the
    // same equality rules as the outer class.
    class Delta
    @JsonCreator(mode = JsonCreator.Mode.DISABLED)
    private constructor(
        @get:bg1
        @get:JsonProperty("container")
        val container: jc2<no0>,
        @get:bg1
        @get:JsonProperty("stop_details")
        val stopDetails: jc2<pb4>,
        @get:bg1
        @get:JsonProperty("stop_reason")
        val stopReason: jc2<m55>,
        @get:bg1 @get:JsonProperty("stop_sequence") val stopSequence: jc2<String>,
        private val mutableAdditionalProperties: MutableMap<String, mg2>,
    ) {

        private var validated: Boolean = false

        @JsonAnyGetter
        @bg1
        fun getAdditionalProperties(): Map<String, mg2> =
            Collections.unmodifiableMap(mutableAdditionalProperties)

        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: mg2) {
            mutableAdditionalProperties.put(key, value)
        }

        // Cached on the first call like the outer hash, so the map must be filled before then.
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

        // Every field left out defaults to sd2.b. Extra keys start in an empty LinkedHashMap,
        // which keeps their insertion order.
        @JsonCreator
        private constructor(
            @bg1 @JsonProperty("container") container: jc2<no0> = sd2.b,
            @bg1 @JsonProperty("stop_details") stopDetails: jc2<pb4> = sd2.b,
            @bg1 @JsonProperty("stop_reason") stopReason: jc2<m55> = sd2.b,
            @bg1 @JsonProperty("stop_sequence") stopSequence: jc2<String> = sd2.b,
        ) : this(container, stopDetails, stopReason, stopSequence, LinkedHashMap())
    }

    // Every field left out defaults to sd2.b. A fresh LinkedHashMap keeps the extra keys in the
    // order they are added.
    @JsonCreator
    private constructor(
        @bg1 @JsonProperty("delta") delta: jc2<Delta> = sd2.b,
        @bg1 @JsonProperty("type") type: mg2 = sd2.b,
        @bg1 @JsonProperty("usage") usage: jc2<r63> = sd2.b,
    ) : this(delta, type, usage, LinkedHashMap())
}
