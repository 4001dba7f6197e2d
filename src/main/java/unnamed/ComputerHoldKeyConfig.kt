package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Configuration for the hold_key computer action.
 */
class ComputerHoldKeyConfig @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
  private val deferLoading: jc2<Boolean>,
  private val enabled: jc2<Boolean>,
  private val additionalProperties: MutableMap<String, mg2>,
) {

  /** Creates an instance from JSON; properties that are not given default to [sd2.b]. */
  @JsonCreator
  private constructor(
    @JsonProperty("defer_loading") @bg1 deferLoading: jc2<Boolean> = sd2.b,
    @JsonProperty("enabled") @bg1 enabled: jc2<Boolean> = sd2.b,
  ) : this(deferLoading, enabled, mutableMapOf())

  @JsonProperty("defer_loading") @bg1 fun _deferLoading(): jc2<Boolean> = deferLoading

  /** Whether the hold_key action is enabled. */
  @JsonProperty("enabled") @bg1 fun enabled(): jc2<Boolean> = enabled

  /**
   * Read-only view over the live map. Callers cannot add properties through it.
   */
  @JsonAnyGetter
  @bg1
  fun _additionalProperties(): Map<String, mg2> = Collections.unmodifiableMap(additionalProperties)

  /** Keeps a JSON property that has no field of its own. */
  @JsonAnySetter
  private fun putAdditionalProperty(key: String, value: mg2) {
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
