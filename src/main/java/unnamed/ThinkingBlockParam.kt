package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Unknown JSON properties are kept in additionalProperties rather than dropped.
 */
class ThinkingBlockParam @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
  private val signature: jc2<String>,
  private val thinking: jc2<String>,
  private val type: mg2,
  private val additionalProperties: MutableMap<String, mg2>,
) {

  /** Creates an instance from JSON; properties that are not given default to [sd2.b]. */
  @JsonCreator
  private constructor(
    @JsonProperty("signature") @bg1 signature: jc2<String> = sd2.b,
    @JsonProperty("thinking") @bg1 thinking: jc2<String> = sd2.b,
    @JsonProperty("type") @bg1 type: mg2 = sd2.b,
  ) : this(signature, thinking, type, mutableMapOf())

  @JsonProperty("thinking") @bg1 fun _thinking(): jc2<String> = thinking

  @JsonProperty("signature") @bg1 fun _signature(): jc2<String> = signature

  @JsonProperty("type") @bg1 fun _type(): mg2 = type

  @JsonAnyGetter
  @bg1
  fun _additionalProperties(): Map<String, mg2> = Collections.unmodifiableMap(additionalProperties)

  /** Keeps a JSON property that has no field of its own. */
  @JsonAnySetter
  private fun putAdditionalProperty(key: String, value: mg2) {
    additionalProperties.put(key, value)
  }

  private var validated: Boolean = false

  /**
   * Cached on first use. It stays correct only while additionalProperties is not changed
   * afterwards.
   */
  private val hashCode: Int by lazy { Objects.hash(signature, thinking, type, additionalProperties) }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // signature and thinking both count, so blocks with the same text but different signatures are
    // not equal.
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
