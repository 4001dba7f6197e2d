/*
 * Models a JSON event with a message field, a type field and any further keys. Jackson uses the
 * annotated constructor, which defaults absent fields to JsonMissing, and then routes every
 * unknown key to the any-setter. The any-getter emits those keys again as top-level keys. type is
 * kept as a raw JsonValue, so this class requires no particular value for it. Equality and the
 * cached hash take in all three parts.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

public class RawMessageStartEvent
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
  @JvmField public val message: JsonField<Message>,
  @JvmField public val type: JsonValue,
  @JvmField public val additionalProperties: MutableMap<String, JsonValue>,
) {

  @JsonCreator
  private constructor(
    @ExcludeMissing @JsonProperty("message") message: JsonField<Message> = JsonMissing.of(),
    @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.of(),
  ) : this(message, type, LinkedHashMap())

  @JvmField public var checked: Boolean = false

  @ExcludeMissing
  @JsonProperty("message")
  public fun _message(): JsonField<Message> = message

  @ExcludeMissing
  @JsonProperty("type")
  public fun _type(): JsonValue = type

  @JsonAnySetter
  private fun putAdditionalProperty(key: String, value: JsonValue) {
    additionalProperties.put(key, value)
  }

  @JsonAnyGetter
  @ExcludeMissing
  public fun _additionalProperties(): Map<String, JsonValue> =
    Collections.unmodifiableMap(additionalProperties)

  // Cached after the first call rather than recomputed.
  private val hashCode: Int by lazy { Objects.hash(message, type, additionalProperties) }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other is RawMessageStartEvent &&
        message == other.message &&
        type == other.type &&
        additionalProperties == other.additionalProperties
  }

  override fun hashCode(): Int = hashCode

  override fun toString() =
    "RawMessageStartEvent{message=$message, type=$type, additionalProperties=$additionalProperties}"
}
