/*
 * Maps a JSON object with defer_loading and enabled flags to and from Jackson. Any other keys go
 * into a side map, so they survive reading the object and writing it back. Jackson builds
 * instances through the annotated private constructor, collects unknown keys through the
 * any-setter, and writes them back flat through the any-getter.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Collections
import java.util.Objects

class BrowserLeftMouseDownConfig
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
  private val deferLoading: JsonField<Boolean>,
  private val enabled: JsonField<Boolean>,
  private val additionalProperties: MutableMap<String, JsonElement2>,
) {

  // Jackson's creator: a value the caller omits defaults to JsonMissing.of(), and the
  // extra-property map always starts empty.
  @JsonCreator
  private constructor(
    @JsonProperty("defer_loading")
    @ExcludeMissing
    deferLoading: JsonField<Boolean> = JsonMissing.of(),
    @JsonProperty("enabled")
    @ExcludeMissing
    enabled: JsonField<Boolean> = JsonMissing.of(),
  ) : this(deferLoading, enabled, mutableMapOf())

  private var validated: Boolean = false

  @JsonProperty("defer_loading") @ExcludeMissing fun _deferLoading() = deferLoading

  @JsonProperty("enabled") @ExcludeMissing fun _enabled() = enabled

  // Called for each input key that is not bound to a named property; a repeated key keeps its last
  // value.
  @JsonAnySetter private fun setAdditionalProperty(key: String, value: JsonElement2) {
    additionalProperties.put(key, value)
  }

  @JsonAnyGetter
  @ExcludeMissing
  fun _additionalProperties(): Map<String, JsonElement2> = Collections.unmodifiableMap(additionalProperties)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // Extra properties count too, so two objects that differ only in an unknown key are not equal.
    return other is BrowserLeftMouseDownConfig && deferLoading == other.deferLoading && enabled == other.enabled && additionalProperties == other.additionalProperties
  }

  private val hashLazy = lazy { Objects.hash(deferLoading, enabled, additionalProperties) }
  override fun hashCode(): Int {
    return hashLazy.value
  }

  override fun toString() =
    "BrowserLeftMouseDownConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"
}
