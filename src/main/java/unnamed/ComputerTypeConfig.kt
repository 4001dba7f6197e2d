/*
 * Holds two optional flags, defer_loading and enabled, each as a JsonField, plus any unknown JSON
 * keys kept in a private map. Jackson creates it through the secondary creator and feeds unknown
 * keys to the any-setter. The any-getter returns those keys read-only for output, and equality and
 * the cached hash cover both flags and the map.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class ComputerTypeConfig
/**
 * Disabled for Jackson; deserialization goes through the secondary creator, which supplies the
 * empty map.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @get:ExcludeMissing
    @get:JsonProperty("defer_loading")
    val deferLoading: JsonField<Boolean>,
    @get:ExcludeMissing @get:JsonProperty("enabled") val enabled: JsonField<Boolean>,
    private val mutableAdditionalProperties: MutableMap<String, JsonValue>,
) {

    @JvmField var initialized: Boolean = false

    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(mutableAdditionalProperties)

    // Called by Jackson for each unmatched key; later duplicates replace earlier ones.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        mutableAdditionalProperties.put(key, value)
    }

    // Cached on first use, so keys added after hashing would not change it.
    private val hashCodeValue: Int by lazy {
        Objects.hash(deferLoading, enabled, mutableAdditionalProperties)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is ComputerTypeConfig &&
            deferLoading == other.deferLoading &&
            enabled == other.enabled &&
            mutableAdditionalProperties == other.mutableAdditionalProperties
    }

    override fun hashCode(): Int = hashCodeValue

    override fun toString() =
        "ComputerTypeConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$mutableAdditionalProperties}"

    // Both flags default to JsonMissing.INSTANCE when left out. Extra keys start in an empty LinkedHashMap.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
    ) : this(deferLoading, enabled, LinkedHashMap())
}
