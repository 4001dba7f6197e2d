/*
 * Holds a tool description read from JSON. Jackson builds it through the annotated secondary
 * constructor, where each absent property becomes JsonMissing.INSTANCE, and sends every unknown
 * property to putAdditionalProperty, which keeps it in additionalProperties. The accessors return
 * the raw JsonField or JsonValue wrappers unchanged, and the any-getter exposes the extra
 * properties read-only so they are written back out on serialisation. Equality, hashing and
 * toString cover all six fields plus additionalProperties.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Disabled as a Jackson creator so that deserialisation goes only through the secondary
 * constructor; both constructors are private.
 */
class CodeExecutionTool2 @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
  private val name: JsonValue,
  private val type: JsonValue,
  private val allowedCallers: JsonField<List<ng0>>,
  private val cacheControl: JsonField<u20>,
  private val deferLoading: JsonField<Boolean>,
  private val strict: JsonField<Boolean>,
  private val additionalProperties: MutableMap<String, JsonValue>,
) {

  /** Creates an instance from JSON; properties that are not given default to [JsonMissing.INSTANCE]. */
  @JsonCreator
  private constructor(
    @JsonProperty("name") @ExcludeMissing name: JsonValue = JsonMissing.INSTANCE,
    @JsonProperty("type") @ExcludeMissing type: JsonValue = JsonMissing.INSTANCE,
    @JsonProperty("allowed_callers") @ExcludeMissing allowedCallers: JsonField<List<ng0>> = JsonMissing.INSTANCE,
    @JsonProperty("cache_control") @ExcludeMissing cacheControl: JsonField<u20> = JsonMissing.INSTANCE,
    @JsonProperty("defer_loading") @ExcludeMissing deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
    @JsonProperty("strict") @ExcludeMissing strict: JsonField<Boolean> = JsonMissing.INSTANCE,
  ) : this(name, type, allowedCallers, cacheControl, deferLoading, strict, mutableMapOf())

  @JsonProperty("name") @ExcludeMissing fun name(): JsonValue = name

  @JsonProperty("type") @ExcludeMissing fun type(): JsonValue = type

  @JsonProperty("allowed_callers") @ExcludeMissing fun _allowedCallers(): JsonField<List<ng0>> = allowedCallers

  @JsonProperty("cache_control") @ExcludeMissing fun _cacheControl(): JsonField<u20> = cacheControl

  @JsonProperty("defer_loading") @ExcludeMissing fun _deferLoading(): JsonField<Boolean> = deferLoading

  @JsonProperty("strict") @ExcludeMissing fun _strict(): JsonField<Boolean> = strict

  /**
   * Returns a read-only view rather than a copy, so properties added later through
   * putAdditionalProperty show up in it.
   */
  @JsonAnyGetter
  @ExcludeMissing
  fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

  /** Keeps a JSON property that has no field of its own. */
  @JsonAnySetter
  private fun putAdditionalProperty(key: String, value: JsonValue) {
    // A repeated unknown key replaces the earlier value, since put overwrites.
    additionalProperties.put(key, value)
  }

  private var validated: Boolean = false

  /**
   * Computed on the first hashCode call from all seven fields, additionalProperties included, then
   * reused.
   */
  private val hashCode: Int by lazy {
    Objects.hash(name, type, allowedCallers, cacheControl, deferLoading, strict, additionalProperties)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // Compares field by field with ==, extra properties included.
    return other is CodeExecutionTool2 &&
      name == other.name &&
      type == other.type &&
      allowedCallers == other.allowedCallers &&
      cacheControl == other.cacheControl &&
      deferLoading == other.deferLoading &&
      strict == other.strict &&
      additionalProperties == other.additionalProperties    }

  override fun hashCode(): Int = hashCode

  /**
   * Lists every field, ending with additionalProperties, in declaration order.
   */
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
