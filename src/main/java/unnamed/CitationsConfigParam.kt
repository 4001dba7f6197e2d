/*
 * Holds one optional JSON "enabled" flag plus any unknown JSON properties. Jackson builds it
 * through the annotated secondary constructor, which starts with an empty insertion-ordered map
 * that the any-setter then fills. validate checks the flag once and remembers that it did.
 * Equality and the lazily cached hash both cover the flag and the extra properties.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class CitationsConfigParam @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
    private val enabled: JsonField<Boolean>,
    private val additionalProperties: MutableMap<String, JsonElement2>
) {
    /**
     * Set only after validateField returns, so a failing check leaves it false and the next
     * validate call checks again.
     */
    private var validated: Boolean = false

    /**
     * Computed on the first hashCode call and reused for every later call.
     */
    private val hashCode: Lazy<Int> =
        lazy {
            Objects.hash(enabled, additionalProperties)
        }

    /**
     * An absent "enabled" key defaults to JsonMissing.INSTANCE, which keeps "not sent" apart from
     * an explicit value.
     */
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE
    ) : this(enabled, LinkedHashMap())

    @ExcludeMissing
    @JsonProperty("enabled")
    fun enabled(): JsonField<Boolean> = enabled

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    fun validate() {
        if (validated) {
            return
        }
        enabled.validateField("enabled")
        validated = true
    }

    /** [validate] under the name the hubs call. */
    fun markEnabledRequested() = validate()

    /** 1 when [enabled] holds a value, else 0. */
    fun validity(): Int = (if (enabled.asBoolean().isPresent) 1 else 0)

    /** [validity] under the name the tools' token estimates call. */
    fun getEnabledPresence(): Int = validity()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Two instances are equal only when both the flag and every extra property match.
        return /* spotless:off */ other is CitationsConfigParam && enabled == other.enabled && additionalProperties == other.additionalProperties /* spotless:on */
    }

    override fun hashCode(): Int = hashCode.value

    override fun toString() =
        "CitationsConfigParam{enabled=$enabled, additionalProperties=$additionalProperties}"
}
