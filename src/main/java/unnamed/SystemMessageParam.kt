/*
 * Carries a system message's content and role between JSON and code. Jackson sets both through the
 * annotated constructor, unknown keys land in additionalProperties, and the underscore getters and
 * any-getter write them back. content is typed JsonField<Any>, so any JSON shape is accepted here
 * without a check.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator

import java.util.Collections

class SystemMessageParam
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    content: JsonField<Any>,
    role: JsonValue,
    additionalProperties: MutableMap<String, JsonValue>,
) {

    @JvmField val content: JsonField<Any> = content

    @JvmField val role: JsonValue = role

    @JvmField val additionalProperties: MutableMap<String, JsonValue> = additionalProperties

    // Hash taken from additionalProperties only and fixed at first use; equal instances have equal
    // maps, so it agrees with equals.
    @JvmField val hashCode: Lazy<Int> = lazy { additionalProperties.hashCode() }

    // A missing content or role key becomes JsonMissing, keeping absence distinguishable from any
    // supplied value.
    @JsonCreator
    private constructor(
        @JsonProperty("content")
        @ExcludeMissing
        content: JsonField<Any> = JsonMissing.of(),
        @JsonProperty("role") @ExcludeMissing role: JsonValue = JsonMissing.of(),
    ) : this(content, role, mutableMapOf())

    /** Returns the raw JSON value of [role]. */
    @JsonProperty("role") @ExcludeMissing fun _role(): JsonValue = role

    /** Returns the raw JSON value of [content]. */
    @JsonProperty("content")
    @ExcludeMissing
    fun _content(): JsonField<Any> = content

    // Collects every key other than content and role; a repeated key keeps the last value.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return /* spotless:off */ other is SystemMessageParam && content == other.content && role == other.role && additionalProperties == other.additionalProperties /* spotless:on */
    }

    override fun hashCode(): Int = hashCode.value

    override fun toString() = "SystemMessageParam{content=$content, role=$role, additionalProperties=$additionalProperties}"
}
