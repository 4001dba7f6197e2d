/*
 * Maps a JSON object with error_code and type to and from Jackson, and keeps any other keys in a
 * side map. Parsing binds the two named properties through the annotated private constructor and
 * sends the rest through the any-setter. Writing emits both named properties plus the stored
 * extras at the same level.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Collections
import java.util.Objects

class WebFetchToolResultErrorBlockParam
/**
 * Jackson is barred from this full constructor, so it never receives the extra-property map
 * directly.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
  private val errorCode: JsonField<ErrorInfo>,
  private val type: JsonElement2,
  private val additionalProperties: MutableMap<String, JsonElement2>,
) {

  @JsonCreator
  private constructor(
    @JsonProperty("error_code")
    @ExcludeMissing
    errorCode: JsonField<ErrorInfo> = JsonMissing.of(),
    @JsonProperty("type")
    @ExcludeMissing
    type: JsonElement2 = JsonMissing.of(),
  ) : this(errorCode, type, mutableMapOf())

  private var validated: Boolean = false

  @JsonProperty("error_code") @ExcludeMissing fun _errorCode() = errorCode

  @JsonProperty("type")
  @ExcludeMissing
  fun _type() = type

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

    // All three fields must match, including the extra keys.
    return other is WebFetchToolResultErrorBlockParam && errorCode == other.errorCode && type == other.type && additionalProperties == other.additionalProperties
  }

  private val hashLazy = lazy { Objects.hash(errorCode, type, additionalProperties) }
  override fun hashCode(): Int {
    return hashLazy.value
  }

  override fun toString() =
    "WebFetchToolResultErrorBlockParam{errorCode=$errorCode, type=$type, additionalProperties=$additionalProperties}"
}
