package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects

public class UserMessageParam
@tb2(mode = sb2.DISABLED)
private constructor(
  @JvmField public val content: JsonField<UserMessageContent>,
  @JvmField public val role: JsonValue,
  @JvmField public val additionalProperties: MutableMap<String, JsonValue>,
) {

  // Absent keys become JsonMissing rather than null, and unknown keys start in an empty
  // insertion-ordered map.
  @tb2
  private constructor(
    @ExcludeMissing @ze2("content") content: JsonField<UserMessageContent> = JsonMissing.of(),
    @ExcludeMissing @ze2("role") role: JsonValue = JsonMissing.of(),
  ) : this(content, role, LinkedHashMap())

  @ExcludeMissing
  @ze2("content")
  public fun _content(): JsonField<UserMessageContent> = content

  @ExcludeMissing
  @ze2("role")
  public fun _role(): JsonValue = role

  @cb2
  private fun putAdditionalProperty(key: String, value: JsonValue) {
    // The hash is cached on first use, so extra properties must be added before hashCode is
    // called.
    additionalProperties.put(key, value)
  }

  @bb2
  @ExcludeMissing
  public fun _additionalProperties(): Map<String, JsonValue> =
    Collections.unmodifiableMap(additionalProperties)

  private val hashCode: Int by lazy { Objects.hash(content, role, additionalProperties) }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // Extra properties count, so params that differ only in unknown keys are unequal.
    return other is UserMessageParam &&
        content == other.content &&
        role == other.role &&
        additionalProperties == other.additionalProperties
  }

  override fun hashCode(): Int = hashCode

  override fun toString() =
    "UserMessageParam{content=$content, role=$role, additionalProperties=$additionalProperties}"
}
