/*
 * Wraps a redacted reasoning block read from or written to JSON. Jackson fills data and type
 * through the annotated constructor and collects unknown keys through the any-setter. validate()
 * requires data and a type equal to "redacted_thinking", and remembers a successful run.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator

import java.util.Collections

class RedactedThinkingBlock
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    data: JsonField<String>,
    type: JsonValue,
    additionalProperties: MutableMap<String, JsonValue>,
) {

    @JvmField val data: JsonField<String> = data

    @JvmField val type: JsonValue = type

    @JvmField val additionalProperties: MutableMap<String, JsonValue> = additionalProperties

    @JvmField var validated: Boolean = false

    // Built from additionalProperties alone and cached at first use; equal instances always have
    // equal maps, so this stays consistent with equals.
    @JvmField val hashCode: Lazy<Int> = lazy { additionalProperties.hashCode() }

    @JsonCreator
    private constructor(
        @JsonProperty("data") @ExcludeMissing data: JsonField<String> = JsonMissing.of(),
        @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonMissing.of(),
    ) : this(data, type, mutableMapOf())

    /** Returns the raw JSON value of [type]. */
    @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

    /** Returns the raw JSON value of [data]. */
    @JsonProperty("data") @ExcludeMissing fun _data(): JsonField<String> = data

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    // Returns at once after a successful run. Otherwise getRequired on data runs first; a type
    // other than "redacted_thinking" then goes to DataValidation.invalidData, and validated stays
    // false.
    fun validate() {
        if (validated) {
            return
        }

        data.getRequired("data")
        _type().let {
            if (it == JsonValue.from("redacted_thinking")) {
                validated = true
            } else {
                DataValidation.invalidData("'type' is invalid, received $it", null)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return /* spotless:off */ other is RedactedThinkingBlock && data == other.data && type == other.type && additionalProperties == other.additionalProperties /* spotless:on */
    }

    override fun hashCode(): Int = hashCode.value

    override fun toString() = "RedactedThinkingBlock{data=$data, type=$type, additionalProperties=$additionalProperties}"
}
