/*
 * Carries a signature, thinking text and type read from JSON. Jackson fills them through the
 * annotated secondary constructor, where absent properties become JsonMissing.INSTANCE, and stores
 * unknown properties through putAdditionalProperty. The accessors return the raw wrappers, and
 * equality, hashing and toString all span the three fields plus the extra properties.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class ThinkingBlockParam @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
  private val signature: JsonField<String>,
  private val thinking: JsonField<String>,
  private val type: JsonValue,
  private val additionalProperties: MutableMap<String, JsonValue>,
) {

  /** Creates an instance from JSON; properties that are not given default to [JsonMissing.INSTANCE]. */
  @JsonCreator
  private constructor(
    @JsonProperty("signature") @ExcludeMissing signature: JsonField<String> = JsonMissing.INSTANCE,
    @JsonProperty("thinking") @ExcludeMissing thinking: JsonField<String> = JsonMissing.INSTANCE,
    @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonMissing.INSTANCE,
  ) : this(signature, thinking, type, mutableMapOf())

  @JsonProperty("thinking") @ExcludeMissing fun _thinking(): JsonField<String> = thinking

  @JsonProperty("signature") @ExcludeMissing fun _signature(): JsonField<String> = signature

  @JsonProperty("type") @ExcludeMissing fun _type(): JsonValue = type

  /**
   * Read-only view over the live map, so properties added later still appear in it.
   */
  @JsonAnyGetter
  @ExcludeMissing
  fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

  /** Keeps a JSON property that has no field of its own. */
  @JsonAnySetter
  private fun putAdditionalProperty(key: String, value: JsonValue) {
    // A later value for the same key overwrites the earlier one.
    additionalProperties.put(key, value)
  }

  private var validated: Boolean = false

  /**
   * Worked out on first use and cached for every later hashCode call.
   */
  private val hashCode: Int by lazy { Objects.hash(signature, thinking, type, additionalProperties) }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // Identity short-circuits above; otherwise all four fields must match by ==.
    return other is ThinkingBlockParam &&
          signature == other.signature &&
          thinking == other.thinking &&
          type == other.type &&
          additionalProperties == other.additionalProperties    }

  override fun hashCode(): Int = hashCode

  override fun toString() = "ThinkingBlockParam{" +
        "signature=" +
        this.signature +
        ", " +
        "thinking=" +
        this.thinking +
        ", " +
        "type=" +
        type +
        ", " +
        "additionalProperties=" +
        additionalProperties +
        "}"
}
