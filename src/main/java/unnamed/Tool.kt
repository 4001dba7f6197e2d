/*
 * Models a tool definition for JSON binding with Jackson, wrapping each declared property in a
 * JsonField so an absent property can be told apart from a present one. Jackson builds instances
 * through the annotated secondary constructor, which defaults every absent property to
 * JsonMissing, while the any-setter gathers unknown properties into a private map. On
 * serialization the underscore accessors supply the declared properties and the any-getter writes
 * the gathered ones back beside them. Equality covers every field plus that map, and each hash
 * code is computed once and then cached. The nested input schema follows the same pattern, while
 * its properties object and each input example wrap a single whole map.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Collections
import java.util.Objects

class Tool
/**
 * Jackson is barred from this constructor; it receives the extras map directly, and the JSON
 * constructor below passes it a fresh empty one.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    val inputSchema: JsonField<InputSchema>,
    val name: JsonField<String>,
    val allowedCallers: JsonField<List<AllowedCaller>>,
    val cacheControl: JsonField<CacheControlEphemeral>,
    val deferLoading: JsonField<Boolean>,
    val description: JsonField<String>,
    val eagerInputStreaming: JsonField<Boolean>,
    val inputExamples: JsonField<List<InputExample>>,
    val strict: JsonField<Boolean>,
    val type: JsonField<ToolType>,
    private val additionalProperties: MutableMap<String, JsonElement>,
) {

    // Each property missing from the input stays JsonMissing rather than null, so callers can tell
    // an omitted property from a supplied one.
    @JsonCreator
    private constructor(
        @JsonProperty("input_schema")
        @ExcludeMissing
        inputSchema: JsonField<InputSchema> = JsonMissing.of(),
        @JsonProperty("name") @ExcludeMissing name: JsonField<String> = JsonMissing.of(),
        @JsonProperty("allowed_callers")
        @ExcludeMissing
        allowedCallers: JsonField<List<AllowedCaller>> = JsonMissing.of(),
        @JsonProperty("cache_control")
        @ExcludeMissing
        cacheControl: JsonField<CacheControlEphemeral> = JsonMissing.of(),
        @JsonProperty("defer_loading") @ExcludeMissing deferLoading: JsonField<Boolean> = JsonMissing.of(),
        @JsonProperty("description") @ExcludeMissing description: JsonField<String> = JsonMissing.of(),
        @JsonProperty("eager_input_streaming")
        @ExcludeMissing
        eagerInputStreaming: JsonField<Boolean> = JsonMissing.of(),
        @JsonProperty("input_examples")
        @ExcludeMissing
        inputExamples: JsonField<List<InputExample>> = JsonMissing.of(),
        @JsonProperty("strict") @ExcludeMissing strict: JsonField<Boolean> = JsonMissing.of(),
        @JsonProperty("type") @ExcludeMissing type: JsonField<ToolType> = JsonMissing.of(),
    ) : this(
        inputSchema,
        name,
        allowedCallers,
        cacheControl,
        deferLoading,
        description,
        eagerInputStreaming,
        inputExamples,
        strict,
        type,
        mutableMapOf(),
    )

    private var validated: Boolean = false

    // Computed on the first hashCode call and reused after that, so every extra property must be
    // collected before an instance is hashed.
    private val hashLazy: Int by lazy {
        Objects.hash(
            inputSchema,
            name,
            allowedCallers,
            cacheControl,
            deferLoading,
            description,
            eagerInputStreaming,
            inputExamples,
            strict,
            type,
            additionalProperties,
        )
    }

    /** Collects JSON properties that have no field of their own. */
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement) {
        // A later value for the same key replaces the earlier one.
        additionalProperties.put(key, value)
    }

    // Writes the collected extras back as top-level properties; callers get a read-only view of
    // the live map rather than a copy.
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement> = Collections.unmodifiableMap(additionalProperties)

    // The underscore accessors return the raw JsonField, even when it is missing, and are what
    // Jackson reads when writing each named property.
    @JsonProperty("allowed_callers")
    @ExcludeMissing
    fun _allowedCallers(): JsonField<List<AllowedCaller>> = allowedCallers

    @JsonProperty("cache_control")
    @ExcludeMissing
    fun _cacheControl(): JsonField<CacheControlEphemeral> = cacheControl

    @JsonProperty("defer_loading") @ExcludeMissing fun _deferLoading(): JsonField<Boolean> = deferLoading

    @JsonProperty("description") @ExcludeMissing fun _description(): JsonField<String> = description

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Every field and the extras map take part, so two tools that differ only in one unknown
        // property are unequal.
        return other is Tool &&
            inputSchema == other.inputSchema &&
            name == other.name &&
            allowedCallers == other.allowedCallers &&
            cacheControl == other.cacheControl &&
            deferLoading == other.deferLoading &&
            description == other.description &&
            eagerInputStreaming == other.eagerInputStreaming &&
            inputExamples == other.inputExamples &&
            strict == other.strict &&
            type == other.type &&
            additionalProperties == other.additionalProperties
    }

    @JsonProperty("eager_input_streaming")
    @ExcludeMissing
    fun _eagerInputStreaming(): JsonField<Boolean> = eagerInputStreaming

    @JsonProperty("input_examples")
    @ExcludeMissing
    fun _inputExamples(): JsonField<List<InputExample>> = inputExamples

    @JsonProperty("input_schema")
    @ExcludeMissing
    fun _inputSchema(): JsonField<InputSchema> = inputSchema

    // Built from the same fields that equals compares, which keeps the two consistent.
    override fun hashCode(): Int = hashLazy

    @JsonProperty("name") @ExcludeMissing fun _name(): JsonField<String> = name

    @JsonProperty("strict") @ExcludeMissing fun _strict(): JsonField<Boolean> = strict

    @JsonProperty("type") @ExcludeMissing fun _type(): JsonField<ToolType> = type

    override fun toString() =
        "Tool{inputSchema=$inputSchema, name=$name, allowedCallers=$allowedCallers, cacheControl=$cacheControl, deferLoading=$deferLoading, description=$description, eagerInputStreaming=$eagerInputStreaming, inputExamples=$inputExamples, strict=$strict, type=$type, additionalProperties=$additionalProperties}"

    // Same pattern as Tool, except that type is a bare JsonElement rather than a JsonField, so any
    // JSON value is accepted for it.
    class InputSchema
    @JsonCreator(mode = JsonCreator.Mode.DISABLED)
    private constructor(
        val type: JsonElement,
        val properties: JsonField<Properties>,
        val required: JsonField<List<String>>,
        private val additionalProperties: MutableMap<String, JsonElement>,
    ) {

        // For example, input of {"type":"object"} leaves properties and required as JsonMissing
        // and the extras map empty.
        @JsonCreator
        private constructor(
            @JsonProperty("type") @ExcludeMissing type: JsonElement = JsonMissing.of(),
            @JsonProperty("properties") @ExcludeMissing properties: JsonField<Properties> = JsonMissing.of(),
            @JsonProperty("required") @ExcludeMissing required: JsonField<List<String>> = JsonMissing.of(),
        ) : this(type, properties, required, mutableMapOf())

        private var validated: Boolean = false

        // Cached just like Tool's hash, so it also depends on the extras being complete before the
        // first call.
        private val hashLazy: Int by lazy {
            Objects.hash(type, properties, required, additionalProperties)
        }

        /** Collects JSON properties that have no field of their own. */
        @JsonAnySetter
        private fun putAdditionalProperty(key: String, value: JsonElement) {
            additionalProperties.put(key, value)
        }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonElement> = Collections.unmodifiableMap(additionalProperties)

        @JsonProperty("properties") @ExcludeMissing fun _properties(): JsonField<Properties> = properties

        @JsonProperty("required") @ExcludeMissing fun _required(): JsonField<List<String>> = required

        @JsonProperty("type") @ExcludeMissing fun _type(): JsonElement = type

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            // Compares all three fields and the extras map.
            return /* spotless:off */ other is InputSchema && type == other.type && properties == other.properties && required == other.required && additionalProperties == other.additionalProperties /* spotless:on */
        }

        override fun hashCode(): Int = hashLazy

        override fun toString() =
            "InputSchema{type=$type, properties=$properties, required=$required, additionalProperties=$additionalProperties}"

        // Holds the whole properties object as one map, which JsonValue writes back as the value
        // itself; for example, {"a":1,"b":null} gives a present count of 1.
        class Properties
        @JsonCreator
        private constructor(
            @com.fasterxml.jackson.annotation.JsonValue private val additionalProperties: Map<String, JsonElement>,
        ) {
            private var validated: Boolean = false

            private val hashLazy: Int by lazy { Objects.hash(additionalProperties) }

            // Returns the stored map itself, not a read-only wrapper as Tool does.
            @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonElement> = additionalProperties

            /** Counts the values that are neither null nor missing. */
            @JvmSynthetic
            internal fun validity(): Int =
                additionalProperties.count { (_, value) -> value !is JsonNull && value !is JsonMissing }

            /** The same count, as TokenCounter reads it. */
            fun countPresent(): Int = validity()

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }

                // Equal exactly when the wrapped maps are equal.
                return other is Properties && additionalProperties == other.additionalProperties
            }

            override fun hashCode(): Int = hashLazy

            override fun toString() = "Properties{additionalProperties=$additionalProperties}"
        }
    }

    // Wraps one example input as a single map, in the same way as Properties; a map whose only
    // entry is JsonNull gives a present count of 0.
    class InputExample
    @JsonCreator
    private constructor(
        @com.fasterxml.jackson.annotation.JsonValue private val additionalProperties: Map<String, JsonElement>,
    ) {
        private var validated: Boolean = false

        // Computed once from the wrapped map on first use.
        private val hashLazy: Int by lazy { Objects.hash(additionalProperties) }

        @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonElement> = additionalProperties

        /** Counts the values that are neither null nor missing. */
        @JvmSynthetic
        internal fun validity(): Int =
            additionalProperties.count { (_, value) -> value !is JsonNull && value !is JsonMissing }

        /** The same count, as TokenCounter reads it. */
        fun countPresent(): Int = validity()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            // Two examples are equal exactly when their maps are equal.
            return other is InputExample && additionalProperties == other.additionalProperties
        }

        override fun hashCode(): Int = hashLazy

        override fun toString() = "InputExample{additionalProperties=$additionalProperties}"
    }
}
