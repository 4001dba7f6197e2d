/*
 * Jackson-bound value with defer_loading and enabled fields, each held as a JsonField that becomes
 * JsonMissing when its key is absent. Unrecognised keys are stored in a mutable map and written
 * back out with the object. equals, hashCode and toString all cover the two fields and that map.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator

import java.util.Collections
import java.util.Objects

/** Configuration for computer mouse move. */
class ComputerMouseMoveConfig
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val deferLoading: JsonField<Boolean>,
    private val enabled: JsonField<Boolean>,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

  // Constructor Jackson calls when reading; the extra map starts empty and fills through
  // putAdditionalProperty as unknown keys arrive.
  @JsonCreator
  private constructor(
      @JsonProperty("defer_loading") @ExcludeMissing deferLoading: JsonField<Boolean> = JsonMissing.of(),
      @JsonProperty("enabled") @ExcludeMissing enabled: JsonField<Boolean> = JsonMissing.of(),
  ) : this(deferLoading, enabled, mutableMapOf())

  private var validated: Boolean = false

  /** Whether CaseDispatcher has checked its fields once. */
  @JvmField var initialized: Boolean = false
  // Built once on the first hashCode call and reused after; initialized takes no part in it, nor
  // in equals or toString.
  private val hashCode: Lazy<Int> = lazy { Objects.hash(deferLoading, enabled, additionalProperties) }

  @JsonProperty("defer_loading")
  @ExcludeMissing
  fun deferLoading(): JsonField<Boolean> = deferLoading

  @JsonProperty("enabled")
  @ExcludeMissing
  fun enabled(): JsonField<Boolean> = enabled

  @JsonAnySetter
  private fun putAdditionalProperty(key: String, value: JsonValue): Unit {
    additionalProperties.put(key, value)
  }

  @JsonAnyGetter
  @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other is ComputerMouseMoveConfig &&
      deferLoading == other.deferLoading &&
      enabled == other.enabled &&
      additionalProperties == other.additionalProperties
  }

  override fun hashCode(): Int = hashCode.value as Int

  override fun toString() =
    "ComputerMouseMoveConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"
}
