package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * A tool_use block of a message's content: the model asks for the tool [name] to run with [input]
 * (any JSON); the result goes back under the same [id].
 */
class ToolUseContent @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
    @JvmField val id: JsonField<String>,
    @JvmField val input: JsonValue,
    @JvmField val name: JsonField<String>,
    @JvmField val type: JsonValue,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("id") id: JsonField<String> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("input") input: JsonValue = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("name") name: JsonField<String> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.of(),
    ) : this(id, input, name, type, LinkedHashMap())

    fun id(): String = id.required("id")

    fun name(): String = name.required("name")

    @ExcludeMissing @JsonProperty("id") fun _id(): JsonField<String> = id

    @ExcludeMissing @JsonProperty("input") fun _input(): JsonValue = input

    @ExcludeMissing @JsonProperty("name") fun _name(): JsonField<String> = name

    @ExcludeMissing @JsonProperty("type") fun _type(): JsonValue = type

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    /** Checks that the block has its id and name and the type "tool_use". */
    fun validate() {
        id()
        name()
        if (type != JsonValue.from("tool_use")) throw InvalidDataException("'type' is invalid, received $type")
    }

    override fun equals(other: Any?): Boolean = this === other ||
        other is ToolUseContent && id == other.id && input == other.input && name == other.name &&
        type == other.type && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(id, input, name, type, additionalProperties)

    override fun toString(): String =
        "ToolUseContent{id=$id, input=$input, name=$name, type=$type, additionalProperties=$additionalProperties}"
}
