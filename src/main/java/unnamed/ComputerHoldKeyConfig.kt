package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Configuration for the hold_key computer action.
 */
class ComputerHoldKeyConfig @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
  private val deferLoading: JsonField<Boolean>,
  private val enabled: JsonField<Boolean>,
  private val additionalProperties: MutableMap<String, JsonValue>,
) {

  /** Creates an instance from JSON; properties that are not given default to [JsonMissing.INSTANCE]. */
  @JsonCreator
  private constructor(
    @JsonProperty("defer_loading") @ExcludeMissing deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @JsonProperty("enabled") @ExcludeMissing enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
  ) : this(deferLoading, enabled, mutableMapOf())

  @JsonProperty("defer_loading") @ExcludeMissing fun _deferLoading(): JsonField<Boolean> = deferLoading

  /** Whether the hold_key action is enabled. */
  @JsonProperty("enabled") @ExcludeMissing fun enabled(): JsonField<Boolean> = enabled

  /**
   * Read-only view over the live map. Callers cannot add properties through it.
   */
  @JsonAnyGetter
  @ExcludeMissing
  fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

  /** Keeps a JSON property that has no field of its own. */
  @JsonAnySetter
  private fun putAdditionalProperty(key: String, value: JsonValue) {
    additionalProperties.put(key, value)
  }

  private var validated: Boolean = false

  /** Whether CaseDispatcher has checked its fields once. */
  @JvmField var dirty: Boolean = false

  /**
   * Computed once, on first call. An additional property put in afterwards would make it disagree
   * with equals.
   */
  private val hashCode: Int by lazy { Objects.hash(deferLoading, enabled, additionalProperties) }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // A config holding only unknown properties differs from an empty one, since
    // additionalProperties takes part.
    return other is ComputerHoldKeyConfig &&
      deferLoading == other.deferLoading &&
      enabled == other.enabled &&
      additionalProperties == other.additionalProperties    }

  override fun hashCode(): Int = hashCode

  override fun toString() = "ComputerHoldKeyConfig{" +
        "deferLoading=" +
        deferLoading +
        ", " +
        "enabled=" +
        enabled +
        ", " +
        "additionalProperties=" +
        additionalProperties +
        "}"
}
