/*
 * Maps a JSON object with a single oversized_image field to and from Jackson, and keeps other keys
 * in a side map that the any-getter writes back flat. Two extra fields, options and resolved, are
 * marked JsonIgnore, so they never appear in the JSON. options holds the same JsonField that the
 * constructor received.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Collections
import java.util.Objects

class ImageTransformationsParam
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
  private val oversizedImage: JsonField<OversizedImage>,
  private val additionalProperties: MutableMap<String, JsonElement2>,
) {

  // Jackson's creator: with no oversized_image value it falls back to JsonMissing.of(), and the
  // extra-property map always starts empty.
  @JsonCreator
  private constructor(
    @JsonProperty("oversized_image")
    @ExcludeMissing
    oversizedImage: JsonField<OversizedImage> = JsonMissing.of(),
  ) : this(oversizedImage, mutableMapOf())

  private var validated: Boolean = false

  /** The oversized_image field and its passed check, as KindedFunction (kind 5) validates them. */
  @JvmField @JsonIgnore val options: JsonField<OversizedImage> = oversizedImage
  // Starts false; @JvmField exposes it as a plain public field that code outside the class can
  // set.
  @JvmField @JsonIgnore var resolved: Boolean = false

  @JsonProperty("oversized_image") @ExcludeMissing fun _oversizedImage() = oversizedImage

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

    // Only oversized_image and the extra keys count; options and resolved are left out of both
    // equality and the hash.
    return other is ImageTransformationsParam && oversizedImage == other.oversizedImage && additionalProperties == other.additionalProperties
  }

  private val hashLazy = lazy { Objects.hash(oversizedImage, additionalProperties) }
  override fun hashCode(): Int {
    return hashLazy.value
  }

  override fun toString() =
    "ImageTransformationsParam{oversizedImage=$oversizedImage, additionalProperties=$additionalProperties}"
}
