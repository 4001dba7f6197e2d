package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Configuration for JavaScript code execution in the browser.
 */
class BrowserJavascriptExecConfig @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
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

  /** Whether JavaScript execution is enabled. */
  @JsonProperty("enabled") @bg1 fun enabled(): jc2<Boolean> = enabled

  /**
   * Read-only view of the live map, so later puts show through it.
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

  /** Whether ActionDispatcher has checked its fields once. */
  @JvmField var dirty: Boolean = false

  /**
   * Computed once, on first call. A property added afterwards would make it disagree with equals.
   */
  private val hashCode: Int by lazy { Objects.hash(deferLoading, enabled, additionalProperties) }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // Compares the same fields hashCode uses, so equal instances always hash equally.
    return other is BrowserJavascriptExecConfig &&
      deferLoading == other.deferLoading &&
      enabled == other.enabled &&
      additionalProperties == other.additionalProperties    }

  override fun hashCode(): Int = hashCode

  override fun toString() = "BrowserJavascriptExecConfig{" +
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
