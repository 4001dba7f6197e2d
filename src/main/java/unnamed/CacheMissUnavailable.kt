/*
 * Models a JSON object whose only named property is type, held as a raw JsonValue rather than a
 * typed field, while every other key is gathered into an insertion-ordered map. Jackson constructs
 * it through the annotated secondary constructor, setting an absent type to JsonMissing.INSTANCE,
 * and writes the gathered keys back out through the any-getter.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class CacheMissUnavailable @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
    @get:JsonProperty("type")
    @get:ExcludeMissing
    val type: JsonValue,
    private val additionalPropertiesMap: kotlin.collections.MutableMap<String, JsonValue>
) {
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.INSTANCE
    ) : this(type, LinkedHashMap())

    @JvmField var validated: Boolean = false

    val hashCodeLazy: Lazy<Int> =
            lazy { Objects.hash(type, additionalPropertiesMap) }

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalPropertiesMap.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonValue> =
            Collections.unmodifiableMap(this.additionalPropertiesMap)

    /**
     * Two instances are equal only if type and every extra property match; the identity check just
     * skips the map comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CacheMissUnavailable &&
                this.type == other.type &&
                this.additionalPropertiesMap == other.additionalPropertiesMap
    }

    override fun hashCode(): Int = this.hashCodeLazy.value

    override fun toString(): String =
            "CacheMissUnavailable{type=${this.type}, additionalProperties=${this.additionalPropertiesMap}}".toString()
}
