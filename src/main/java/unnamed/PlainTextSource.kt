/*
 * Models a plain text source object whose `media_type` and `type` keys must hold fixed constants
 * and whose `data` key carries the text. Jackson fills it through the annotated constructor, which
 * defaults absent keys to JsonMissing, and stores unknown keys in the extra map via the
 * any-setter. validate() checks the three fields and remembers success in `validated`, while
 * validity() scores the same fields without throwing.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Collections
import java.util.Objects

/**
 * A plain text source.
 *
 * @param mediaType Must be `"text/plain"`.
 *
 * @param type Must be `"text"`.
 */
class PlainTextSource
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val data: JsonField<String>,
    private val mediaType: JsonValue,
    private val type: JsonValue,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    @JsonCreator
    private constructor(
        @JsonProperty("data") @ExcludeMissing data: JsonField<String> = JsonMissing.of(),
        @JsonProperty("media_type") @ExcludeMissing mediaType: JsonValue = JsonMissing.of(),
        @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonMissing.of(),
    ) : this(data, mediaType, type, mutableMapOf())

    // Set only after validate() passes, so a failed check runs again on the next call.
    private var validated: Boolean = false

    // Lazy and cached, so it captures the extra-key map as it stands at the first hashCode() call.
    private val hashCode: Int by lazy { Objects.hash(data, mediaType, type, additionalProperties) }

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonValue> {
        return Collections.unmodifiableMap(additionalProperties)
    }

    @JsonProperty("data")
    @ExcludeMissing
    fun getData(): JsonField<String> {
        return this.data
    }

    /** Must be `"text/plain"`. */
    @JsonProperty("media_type")
    @ExcludeMissing
    fun getMediaType(): JsonValue {
        return this.mediaType
    }

    /** Must be `"text"`. */
    @JsonProperty("type")
    @ExcludeMissing
    fun getType(): JsonValue {
        return this.type
    }

    fun validate() {
        if (validated) {
            return
        }

        // The returned value is discarded; the call matters only for its check on `data`.
        data.getRequired("data")
        // Compares against the exact JSON value, so a missing key and a different string both
        // throw InvalidDataException.
        getMediaType().let {
            if (it != JsonValue.from("text/plain")) {
                throw InvalidDataException("'mediaType' is invalid, received $it", null)
            }
        }
        getType().let {
            if (it != JsonValue.from("text")) {
                throw InvalidDataException("'type' is invalid, received $it", null)
            }
        }
        // Reached only if all three checks passed; later calls return at once.
        validated = true
    }

    /** Counts the fields that are known or hold their expected constant. */
    fun validity(): Int =
        (if (data.asKnown().isPresent) 1 else 0) +
            (if (mediaType == JsonValue.from("text/plain")) 1 else 0) +
            (if (type == JsonValue.from("text")) 1 else 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is PlainTextSource &&
            data == other.data &&
            mediaType == other.mediaType &&
            type == other.type &&
            additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "PlainTextSource{data=$data, mediaType=$mediaType, type=$type, additionalProperties=$additionalProperties}"
}
