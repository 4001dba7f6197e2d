/*
 * Models a JSON web fetch result with content, retrieved_at, type and url, plus any keys it does
 * not name. Jackson calls the annotated constructor, which sets each absent field to JsonMissing
 * and starts an empty map. The any-setter then adds each unknown key, and the any-getter writes
 * them back out as top-level keys. content is typed as DocumentBlock and retrieved_at and url as
 * strings, while type stays a raw JsonValue.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

public class WebFetchBlock
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
  @JvmField public val content: JsonField<DocumentBlock>,
  @JvmField public val retrievedAt: JsonField<String>,
  @JvmField public val type: JsonValue,
  @JvmField public val url: JsonField<String>,
  @JvmField public val additionalProperties: MutableMap<String, JsonValue>,
) {

  // All four parameters default to JsonMissing, so an empty JSON object still builds an instance.
  @JsonCreator
  private constructor(
    @ExcludeMissing @JsonProperty("content") content: JsonField<DocumentBlock> = JsonMissing.of(),
    @ExcludeMissing @JsonProperty("retrieved_at") retrievedAt: JsonField<String> = JsonMissing.of(),
    @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.of(),
    @ExcludeMissing @JsonProperty("url") url: JsonField<String> = JsonMissing.of(),
  ) : this(content, retrievedAt, type, url, LinkedHashMap())

  @JvmField public var checked: Boolean = false

  @ExcludeMissing
  @JsonProperty("content")
  public fun _content(): JsonField<DocumentBlock> = content

  @ExcludeMissing
  @JsonProperty("retrieved_at")
  public fun _retrievedAt(): JsonField<String> = retrievedAt

  @ExcludeMissing
  @JsonProperty("type")
  public fun _type(): JsonValue = type

  @ExcludeMissing
  @JsonProperty("url")
  public fun _url(): JsonField<String> = url

  @JsonAnySetter
  private fun putAdditionalProperty(key: String, value: JsonValue) {
    // A key seen twice keeps only its last value.
    additionalProperties.put(key, value)
  }

  @JsonAnyGetter
  @ExcludeMissing
  public fun _additionalProperties(): Map<String, JsonValue> =
    Collections.unmodifiableMap(additionalProperties)

  // Hash of all five parts, computed on first call and cached.
  private val hashCode: Int by lazy { Objects.hash(content, retrievedAt, type, url, additionalProperties) }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other is WebFetchBlock &&
        content == other.content &&
        retrievedAt == other.retrievedAt &&
        type == other.type &&
        url == other.url &&
        additionalProperties == other.additionalProperties
  }

  override fun hashCode(): Int = hashCode

  override fun toString() =
    "WebFetchBlock{content=$content, retrievedAt=$retrievedAt, type=$type, url=$url, additionalProperties=$additionalProperties}"
}
