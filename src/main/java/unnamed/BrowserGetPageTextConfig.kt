/*
 * Holds two optional boolean settings read from JSON and keeps every key it does not recognise, so
 * reading and writing the object again keeps unknown properties. Jackson builds it through the
 * annotated secondary constructor, which turns each absent key into JsonMissing.INSTANCE and
 * starts an empty insertion-ordered map. Unrecognised keys then arrive one by one through the
 * private any-setter. Equality, hashing and the string form all include those extra properties.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class BrowserGetPageTextConfig @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
    @get:JsonProperty("defer_loading")
    @get:ExcludeMissing
    val deferLoading: JsonField<Boolean>,
    @get:JsonProperty("enabled")
    @get:ExcludeMissing
    val enabled: JsonField<Boolean>,
    private val additionalPropertiesMap: kotlin.collections.MutableMap<String, JsonValue>
) {
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE
    ) : this(deferLoading, enabled, LinkedHashMap())

    var validated: Boolean = false

    /**
     * Computed on the first hashCode call and reused afterwards, so the hash reflects the fields
     * and the map as they stood at that moment.
     */
    val hashCodeLazy: Lazy<Int> =
            lazy {
                Objects.hash(deferLoading, enabled, additionalPropertiesMap)
            }

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalPropertiesMap.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonValue> =
            Collections.unmodifiableMap(this.additionalPropertiesMap)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is BrowserGetPageTextConfig &&
                this.deferLoading == other.deferLoading &&
                this.enabled == other.enabled &&
                this.additionalPropertiesMap == other.additionalPropertiesMap
    }

    override fun hashCode(): Int = this.hashCodeLazy.value

    override fun toString(): String =
            "BrowserGetPageTextConfig{deferLoading=${this.deferLoading}, enabled=${this.enabled}, additionalProperties=${this.additionalPropertiesMap}}".toString()
}
