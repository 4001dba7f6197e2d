/*
 * Models a JSON message parameter with content, role and any further keys. Jackson calls the
 * annotated constructor, which leaves absent content or role as JsonMissing and starts an empty
 * LinkedHashMap. The any-setter then fills that map with each unknown key, and the any-getter
 * returns a read-only view that is serialized beside the named fields. role is held as an untyped
 * JsonValue.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

public class UserMessageParam
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
  @JvmField public val content: JsonField<UserMessageContent>,
  @JvmField public val role: JsonValue,
  @JvmField public val additionalProperties: MutableMap<String, JsonValue>,
) {

  @JsonCreator
  private constructor(
    @ExcludeMissing @JsonProperty("content") content: JsonField<UserMessageContent> = JsonMissing.of(),
    @ExcludeMissing @JsonProperty("role") role: JsonValue = JsonMissing.of(),
  ) : this(content, role, LinkedHashMap())

  @ExcludeMissing
  @JsonProperty("content")
  public fun _content(): JsonField<UserMessageContent> = content

  @ExcludeMissing
  @JsonProperty("role")
  public fun _role(): JsonValue = role

  @JsonAnySetter
  private fun putAdditionalProperty(key: String, value: JsonValue) {
    additionalProperties.put(key, value)
  }

  @JsonAnyGetter
  @ExcludeMissing
  public fun _additionalProperties(): Map<String, JsonValue> =
    Collections.unmodifiableMap(additionalProperties)

  // Worked out once on first use; equals compares the same three parts, so equal objects share a
  // hash.
  private val hashCode: Int by lazy { Objects.hash(content, role, additionalProperties) }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    return other is UserMessageParam &&
        content == other.content &&
        role == other.role &&
        additionalProperties == other.additionalProperties
  }

  override fun hashCode(): Int = hashCode

  override fun toString() =
    "UserMessageParam{content=$content, role=$role, additionalProperties=$additionalProperties}"
}
