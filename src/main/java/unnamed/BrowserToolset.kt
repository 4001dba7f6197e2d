/*
 * Maps a JSON object with type, cache_control and configs to and from Jackson, and holds any keys
 * it does not recognise in a mutable side map. Parsing goes through the annotated private
 * constructor and the any-setter. Writing goes through the three property getters plus the
 * any-getter, which emits the extra keys at the same level as the named ones. Equality and hashing
 * cover all four fields.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Collections
import java.util.Objects

class BrowserToolset
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
  private val type: JsonElement2,
  private val cacheControl: JsonField<CacheControlEphemeral>,
  private val configs: JsonField<BrowserToolsetConfigs>,
  private val additionalProperties: MutableMap<String, JsonElement2>,
) {

  // type is held as a raw JsonElement2 rather than a typed JsonField, so any JSON value is
  // accepted for it.
  @JsonCreator
  private constructor(
    @JsonProperty("type")
    @ExcludeMissing
    type: JsonElement2 = JsonMissing.of(),
    @JsonProperty("cache_control")
    @ExcludeMissing
    cacheControl: JsonField<CacheControlEphemeral> = JsonMissing.of(),
    @JsonProperty("configs")
    @ExcludeMissing
    configs: JsonField<BrowserToolsetConfigs> = JsonMissing.of(),
  ) : this(type, cacheControl, configs, mutableMapOf())

  private var validated: Boolean = false

  @JsonProperty("type")
  @ExcludeMissing
  fun _type() = type

  @JsonProperty("cache_control") @ExcludeMissing fun _cacheControl() = cacheControl

  @JsonProperty("configs") @ExcludeMissing fun _configs() = configs

  @JsonAnySetter private fun setAdditionalProperty(key: String, value: JsonElement2) {
    additionalProperties.put(key, value)
  }

  // Returns a read-only view: callers cannot add keys, but keys added later by the any-setter
  // still show through.
  @JsonAnyGetter
  @ExcludeMissing
  fun _additionalProperties(): Map<String, JsonElement2> = Collections.unmodifiableMap(additionalProperties)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other is BrowserToolset && type == other.type && cacheControl == other.cacheControl && configs == other.configs && additionalProperties == other.additionalProperties
  }

  // Computed on the first hashCode call and reused after that, rather than recomputed on each
  // call.
  private val hashLazy = lazy { Objects.hash(type, cacheControl, configs, additionalProperties) }
  override fun hashCode(): Int {
    return hashLazy.value
  }

  override fun toString() =
    "BrowserToolset20260801{type=$type, cacheControl=$cacheControl, configs=$configs, additionalProperties=$additionalProperties}"
}
