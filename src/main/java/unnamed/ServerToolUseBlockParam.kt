/*
 * Holds one tool-use block for JSON, with six known properties plus any extras, a nested Caller
 * union and a free-form Input. Jackson builds it through the annotated private constructor and
 * sends unknown keys through the any-setter into additionalProperties. It writes the block back
 * through the @JsonProperty getters and the any-getter. Caller reads the type property of its node
 * to pick a variant, and writes back only that variant, or the raw JSON when none matched. equals
 * and hashCode cover every field, and the hash is computed once and cached.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects

/**
 * Known properties are JsonField values, and absent ones default to JsonMissing.INSTANCE; any other property is
 * kept in additionalProperties.
 */
class ServerToolUseBlockParam
/**
 * This constructor is disabled for Jackson, so deserialization goes through the secondary
 * constructor; this one takes an already built map of extra properties.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @JvmField val id: JsonField<String>,
    @JvmField val input: JsonField<Input>,
    @JvmField val name: JsonField<ku4>,
    @JvmField val type: JsonValue,
    @JvmField val cacheControl: JsonField<CacheControlEphemeral>,
    @JvmField val caller: JsonField<Caller>,
    @JvmField val additionalProperties: MutableMap<String, JsonValue>,
) {

    // A new LinkedHashMap is passed, so the extras keep the order in which the any-setter receives
    // them when they are written back out.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("id") id: JsonField<String> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("input") input: JsonField<Input> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("name") name: JsonField<ku4> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("cache_control") cacheControl: JsonField<CacheControlEphemeral> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("caller") caller: JsonField<Caller> = JsonMissing.INSTANCE,
    ) : this(id, input, name, type, cacheControl, caller, LinkedHashMap())

    @JvmField var validated: Boolean = false

    // The hash is computed on the first hashCode() call and reused after that.
    private val hashCode: Int by lazy {
        Objects.hash(id, input, name, type, cacheControl, caller, additionalProperties)
    }

    // Jackson calls this for each key that matches none of the constructor's properties. A
    // repeated key replaces the earlier value.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    // Returns a read-only view, so callers cannot change the extras. Jackson writes each entry as
    // a top-level property next to the known ones.
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(additionalProperties)

    @ExcludeMissing
    @JsonProperty("cache_control")
    fun _cacheControl(): JsonField<CacheControlEphemeral> = cacheControl

    @ExcludeMissing @JsonProperty("caller") fun _caller(): JsonField<Caller> = caller

    @ExcludeMissing @JsonProperty("id") fun _id(): JsonField<String> = id

    @ExcludeMissing @JsonProperty("input") fun _input(): JsonField<Input> = input

    // Compares all seven fields, the extras included, which are the same fields that hashCode
    // hashes.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is ServerToolUseBlockParam &&
            id == other.id &&
            input == other.input &&
            name == other.name &&
            type == other.type &&
            cacheControl == other.cacheControl &&
            caller == other.caller &&
            additionalProperties == other.additionalProperties
    }

    @ExcludeMissing @JsonProperty("name") fun _name(): JsonField<ku4> = name

    @ExcludeMissing @JsonProperty("type") fun _type(): JsonValue = type

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "ServerToolUseBlockParam{id=$id, input=$input, name=$name, type=$type, cacheControl=$cacheControl, caller=$caller, additionalProperties=$additionalProperties}"

    /**
     * Exactly one of [direct], [codeExecution20250825] and [codeExecution20260120] is set for a
     * known variant; [_json] always holds the raw value.
     */
    @JsonSerialize(using = Caller.Serializer::class)
    @JsonDeserialize(using = Caller.Deserializer::class)
    class Caller(
        direct: DirectCaller?,
        codeExecution20250825: ServerToolCaller?,
        codeExecution20260120: ServerToolCaller20260120?,
        _json: JsonValue?,
        mask: Int,
    ) {
        @JvmField var validated: Boolean = false

        // A set bit in mask drops the matching variant argument (1, 2, 4).
        @JvmField val direct: DirectCaller? = if ((mask and 1) != 0) null else direct

        @JvmField
        val codeExecution20250825: ServerToolCaller? =
            if ((mask and 2) != 0) null else codeExecution20250825

        @JvmField
        val codeExecution20260120: ServerToolCaller20260120? =
            if ((mask and 4) != 0) null else codeExecution20260120

        @JvmField val _json: JsonValue? = _json

        /**
         * _json is ignored, so two Callers that matched no variant compare equal however their raw
         * JSON differs. hashCode also leaves _json out, which keeps the two consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return other is Caller &&
                direct == other.direct &&
                codeExecution20250825 == other.codeExecution20250825 &&
                codeExecution20260120 == other.codeExecution20260120
        }

        override fun hashCode(): Int =
            Objects.hash(direct, codeExecution20250825, codeExecution20260120)

        /**
         * Checks the variants in the same order as the serializer, and shows the raw JSON only
         * when none of them is set.
         */
        override fun toString(): String {
            if (direct != null) {
                return "Caller{direct=$direct}"
            }
            if (codeExecution20250825 != null) {
                return "Caller{codeExecution20250825=$codeExecution20250825}"
            }
            if (codeExecution20260120 != null) {
                return "Caller{codeExecution20260120=$codeExecution20260120}"
            }
            return "Caller{_unknown=$_json}"
        }

        class Deserializer : yq<Caller>(Caller::class) {

            /**
             * type is read only when the node is a JSON object whose type property is a string.
             * Otherwise it stays null and the node becomes an unknown Caller.
             */
            override fun n0(node: JsonNode, codec: ObjectCodec): Any {
                val json = ww.A(node)
                val fields = json.asObject().orElse(null) as Map<*, *>?
                var type: String? = null
                if (fields != null) {
                    val typeField: JsonField<*>? = fields["type"] as JsonValue?
                    if (typeField != null) {
                        type = typeField.asString().orElse(null) as String?
                    }
                }

                when (type) {
                    "direct" -> {
                        // A non-null result keeps only direct: mask 6 sets bits 2 and 4, which
                        // drop the other two variants. A null result falls back to mask 7, which
                        // drops all three and leaves only json.
                        val value = o0(codec, node, du4()) as DirectCaller?
                        if (value != null) {
                            return Caller(value, null, null, json, 6)
                        }
                        return Caller(null, null, null, json, 7)
                    }
                    "code_execution_20250825" -> {
                        val value = o0(codec, node, eu4()) as ServerToolCaller?
                        if (value != null) {
                            return Caller(null, value, null, json, 5)
                        }
                        return Caller(null, null, null, json, 7)
                    }
                    "code_execution_20260120" -> {
                        val value = o0(codec, node, fu4()) as ServerToolCaller20260120?
                        if (value != null) {
                            return Caller(null, null, value, json, 3)
                        }
                        return Caller(null, null, null, json, 7)
                    }
                }

                // This is also reached for a missing, non-string or unrecognized type. Every
                // returned Caller keeps json, whichever variant is set.
                return Caller(null, null, null, json, 7)
            }
        }

        class Serializer : BaseSerializer<Caller>(Caller::class) {

            override fun serialize(
                value: Caller,
                generator: JsonGenerator,
                provider: SerializerProvider,
            ) {
                // Writes the first non-null variant in declaration order. _json is written only
                // when all three are null, so a known variant is serialized from its typed value,
                // not from the raw input.
                when {
                    value.direct != null -> generator.writeObject(value.direct)
                    value.codeExecution20250825 != null ->
                        generator.writeObject(value.codeExecution20250825)
                    value.codeExecution20260120 != null ->
                        generator.writeObject(value.codeExecution20260120)
                    else -> generator.writeObject(value._json)
                }
            }
        }
    }

    class Input
    // The map is the whole JSON value in both directions: Jackson builds Input from an object's
    // entries and writes the map back as the object itself.
    @JsonCreator
    private constructor(@field:com.fasterxml.jackson.annotation.JsonValue private val additionalProperties: Map<String, JsonValue>) {

        @JvmField var validated: Boolean = false

        private val hashCode: Int by lazy { computeHashCode(this) }

        @JsonAnyGetter
        @ExcludeMissing
        fun _additionalProperties(): Map<String, JsonValue> = additionalProperties

        /** Number of properties that are neither null nor missing. */
        fun countPresentValues(): Int {
            val properties = additionalProperties
            val empty = properties.isEmpty()
            var count = 0
            if (empty) {
                return 0
            }
            // For example, a map holding a string value and a JsonMissing value counts 1. An empty
            // map returns 0 before the loop.
            for ((_, value) in properties) {
                // ce2 and JsonMissing values are not counted.
                if (value !is ce2 && value !is JsonMissing) {
                    count++
                }
            }
            return count
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return other is Input && additionalProperties == other.additionalProperties
        }

        // Cached on first use. computeHashCode wraps the map in Objects.hash, which gives 31 plus
        // the map's own hash code.
        override fun hashCode(): Int = hashCode

        override fun toString() = "Input{additionalProperties=$additionalProperties}"

        companion object {
            @JvmStatic
            fun computeHashCode(input: Input): Int = Objects.hash(input.additionalProperties)
        }
    }
}
