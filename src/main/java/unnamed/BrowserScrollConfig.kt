/*
 * Holds the two optional flags defer_loading and enabled of a JSON object, together with any keys
 * it does not name. Jackson builds it through the annotated constructor, which fills absent flags
 * with JsonMissing and starts an empty LinkedHashMap, and then passes each extra key to the
 * any-setter. The any-getter writes those keys back out beside the named ones. Equality and
 * hashing cover both flags and the extra keys.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

public class BrowserScrollConfig
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
  @JvmField public val deferLoading: JsonField<Boolean>,
  @JvmField public val enabled: JsonField<Boolean>,
  @JvmField public val additionalProperties: MutableMap<String, JsonValue>,
) {

  @JsonCreator
  private constructor(
    @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.of(),
    @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.of(),
  ) : this(deferLoading, enabled, LinkedHashMap())

  @JvmField public var checked: Boolean = false

  @ExcludeMissing
  @JsonProperty("defer_loading")
  public fun _deferLoading(): JsonField<Boolean> = deferLoading

  @ExcludeMissing
  @JsonProperty("enabled")
  public fun _enabled(): JsonField<Boolean> = enabled

  /** Whether ActionDispatcher has checked its fields once. */
  @JvmField var initialized: Boolean = false

  // Each repeated key replaces the earlier value, since this is a plain map put.
  @JsonAnySetter
  private fun putAdditionalProperty(key: String, value: JsonValue) {
    additionalProperties.put(key, value)
  }

  @JsonAnyGetter
  @ExcludeMissing
  public fun _additionalProperties(): Map<String, JsonValue> =
    Collections.unmodifiableMap(additionalProperties)

  // Computed on the first hashCode call and then kept for the object's lifetime.
  private val hashCode: Int by lazy { Objects.hash(deferLoading, enabled, additionalProperties) }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other is BrowserScrollConfig &&
        deferLoading == other.deferLoading &&
        enabled == other.enabled &&
        additionalProperties == other.additionalProperties
  }

  override fun hashCode(): Int = hashCode

  override fun toString() =
    "BrowserScrollConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"
}
