package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Unknown JSON properties are kept in additionalProperties rather than dropped.
 * putAdditionalProperty is this class's only writer to that map.
 */
class CodeExecutionTool2 @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
  private val name: mg2,
  private val type: mg2,
  private val allowedCallers: jc2<List<ng0>>,
  private val cacheControl: jc2<u20>,
  private val deferLoading: jc2<Boolean>,
  private val strict: jc2<Boolean>,
  private val additionalProperties: MutableMap<String, mg2>,
) {

  /** Creates an instance from JSON; properties that are not given default to [sd2.b]. */
  @JsonCreator
  private constructor(
    @JsonProperty("name") @bg1 name: mg2 = sd2.b,
    @JsonProperty("type") @bg1 type: mg2 = sd2.b,
    @JsonProperty("allowed_callers") @bg1 allowedCallers: jc2<List<ng0>> = sd2.b,
    @JsonProperty("cache_control") @bg1 cacheControl: jc2<u20> = sd2.b,
    @JsonProperty("defer_loading") @bg1 deferLoading: jc2<Boolean> = sd2.b,
    @JsonProperty("strict") @bg1 strict: jc2<Boolean> = sd2.b,
  ) : this(name, type, allowedCallers, cacheControl, deferLoading, strict, mutableMapOf())

  @JsonProperty("name") @bg1 fun name(): mg2 = name

  @JsonProperty("type") @bg1 fun type(): mg2 = type

  @JsonProperty("allowed_callers") @bg1 fun _allowedCallers(): jc2<List<ng0>> = allowedCallers

  @JsonProperty("cache_control") @bg1 fun _cacheControl(): jc2<u20> = cacheControl

  @JsonProperty("defer_loading") @bg1 fun _deferLoading(): jc2<Boolean> = deferLoading

  @JsonProperty("strict") @bg1 fun _strict(): jc2<Boolean> = strict

  /**
   * Read-only view of the live map, so properties put in later still show through it.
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

  /**
   * Computed once, on first use. A property added to additionalProperties after that leaves it out
   * of step with equals.
   */
  private val hashCode: Int by lazy {
    Objects.hash(name, type, allowedCallers, cacheControl, deferLoading, strict, additionalProperties)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // Unknown properties take part too, so two tools differing only by an extra JSON property are
    // not equal.
    return other is CodeExecutionTool2 &&
      name == other.name &&
      type == other.type &&
      allowedCallers == other.allowedCallers &&
      cacheControl == other.cacheControl &&
      deferLoading == other.deferLoading &&
      strict == other.strict &&
      additionalProperties == other.additionalProperties    }

  override fun hashCode(): Int = hashCode

  override fun toString() = "CodeExecutionTool20260521{" +
        "name=" +
        name +
        ", " +
        "type=" +
        type +
        ", " +
        "allowedCallers=" +
        allowedCallers +
        ", " +
        "cacheControl=" +
        cacheControl +
        ", " +
        "deferLoading=" +
        deferLoading +
        ", " +
        "strict=" +
        strict +
        ", " +
        "additionalProperties=" +
        additionalProperties +
        "}"
}
