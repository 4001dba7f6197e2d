/*
 * Binds a JSON object with seven named properties plus any unknown ones, keeping each value in its
 * raw JsonValue or JsonField form. Jackson builds it through the annotated secondary constructor,
 * which sets absent properties to JsonMissing. It then passes each unmatched property to the
 * any-setter, which stores it in the additional-properties map. Serialization reads the same
 * values back through the underscore accessors and the any-getter. Equality and the cached hash
 * cover all fields, including the unknown properties. InputExample treats a free-form object the
 * same way, holding the whole object as one map.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class MemoryTool
    /**
     * Jackson may not use this all-field constructor. The extra-property map therefore starts
     * empty from the secondary constructor and fills through putAdditionalProperty.
     */
    @JsonCreator(mode = JsonCreator.Mode.DISABLED)
    private constructor(
        private val name: JsonValue,
        private val type: JsonValue,
        private val allowedCallers: JsonField<List<AllowedCaller>>,
        private val cacheControl: JsonField<CacheControlEphemeral>,
        private val deferLoading: JsonField<Boolean>,
        private val inputExamples: JsonField<List<InputExample>>,
        private val strict: JsonField<Boolean>,
        private val additionalProperties: MutableMap<String, JsonValue>,
    ) {

        // A property left out of the JSON keeps its JsonMissing default, so an absent property is
        // held as JsonMissing rather than as a value.
        @JsonCreator
        private constructor(
            @JsonProperty("name") @ExcludeMissing name: JsonValue = JsonMissing,
            @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonMissing,
            @JsonProperty("allowed_callers") @ExcludeMissing
            allowedCallers: JsonField<List<AllowedCaller>> = JsonMissing,
            @JsonProperty("cache_control") @ExcludeMissing
            cacheControl: JsonField<CacheControlEphemeral> = JsonMissing,
            @JsonProperty("defer_loading") @ExcludeMissing deferLoading: JsonField<Boolean> = JsonMissing,
            @JsonProperty("input_examples") @ExcludeMissing
            inputExamples: JsonField<List<InputExample>> = JsonMissing,
            @JsonProperty("strict") @ExcludeMissing strict: JsonField<Boolean> = JsonMissing,
        ) : this(
            name,
            type,
            allowedCallers,
            cacheControl,
            deferLoading,
            inputExamples,
            strict,
            mutableMapOf(),
        )

        // Each underscore accessor returns the stored raw value without checking it, for example
        // JsonMissing when the property was absent.
        @JsonProperty("name") @ExcludeMissing fun _name(): JsonValue = name

        @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

        @JsonProperty("allowed_callers") @ExcludeMissing fun _allowedCallers(): JsonField<List<AllowedCaller>> =
            allowedCallers

        @JsonProperty("cache_control") @ExcludeMissing fun _cacheControl(): JsonField<CacheControlEphemeral> = cacheControl

        @JsonProperty("defer_loading") @ExcludeMissing fun _deferLoading(): JsonField<Boolean> = deferLoading

        @JsonProperty("input_examples") @ExcludeMissing fun _inputExamples(): JsonField<List<InputExample>> = inputExamples

        @JsonProperty("strict") @ExcludeMissing fun _strict(): JsonField<Boolean> = strict

        // Jackson calls this once per unmatched property, and a repeated key overwrites the
        // earlier value.
        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonValue) {
            additionalProperties.put(key, value)
        }

        // Returns a read-only view over the live map, not a copy.
        @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> =
            Collections.unmodifiableMap(additionalProperties)

        // Computed on the first hashCode call and reused afterwards, over the same eight values
        // that equals compares.
        private val hashCode: Int by lazy {
            Objects.hash(name, type, allowedCallers, cacheControl, deferLoading, inputExamples, strict, additionalProperties)
        }

        private var validated: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return other is MemoryTool &&
                name == other.name &&
                type == other.type &&
                allowedCallers == other.allowedCallers &&
                cacheControl == other.cacheControl &&
                deferLoading == other.deferLoading &&
                inputExamples == other.inputExamples &&
                strict == other.strict &&
                additionalProperties == other.additionalProperties
        }

        override fun hashCode(): Int = hashCode

        override fun toString() =
            "MemoryTool20250818{name=$name, type=$type, allowedCallers=$allowedCallers, cacheControl=$cacheControl, deferLoading=$deferLoading, inputExamples=$inputExamples, strict=$strict, additionalProperties=$additionalProperties}"

        // The constructor takes the whole JSON object as its map, and the @JsonValue field writes
        // that map back out as the object itself.
        class InputExample
        @JsonCreator
        private constructor(
            @field:com.fasterxml.jackson.annotation.JsonValue private val additionalProperties: Map<String, JsonValue>,
        ) {

            @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = additionalProperties

            private var validated: Boolean = false

            /** Counts the properties that are neither missing nor null. */
            internal fun countNonMissing() =
                additionalProperties.count { (_, value) -> value !is JsonNull && value !is JsonMissing }

            /** The same count, as TokenCounter reads it. */
            fun countPresent(): Int = countNonMissing()

            // Two examples are equal exactly when their property maps are equal.
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }

                return other is InputExample && this.additionalProperties == other.additionalProperties
            }

            private val hashCode: Int by lazy { Objects.hash(additionalProperties) }

            override fun hashCode(): Int = hashCode

            override fun toString() = "InputExample{additionalProperties=$additionalProperties}"
        }
    }
