package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/** A text block of a message's content: the text, with any other keys kept as they came. */
class TextBlock @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
    @JvmField val text: JsonField<String>,
    @JvmField val type: JsonValue,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("text") text: JsonField<String> = JsonMissing.of(),
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.of(),
    ) : this(text, type, LinkedHashMap())

    fun text(): String = text.required("text")

    @ExcludeMissing @JsonProperty("text") fun _text(): JsonField<String> = text

    @ExcludeMissing @JsonProperty("type") fun _type(): JsonValue = type

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    /** Checks that the block has its text and the type "text". */
    fun validate() {
        text()
        if (type != JsonValue.from("text")) throw InvalidDataException("'type' is invalid, received $type")
    }

    override fun equals(other: Any?): Boolean = this === other ||
        other is TextBlock && text == other.text && type == other.type && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(text, type, additionalProperties)

    override fun toString(): String = "TextBlock{text=$text, type=$type, additionalProperties=$additionalProperties}"
}
