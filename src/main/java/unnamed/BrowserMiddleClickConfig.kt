package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Configuration for middle click tool.
 */
class BrowserMiddleClickConfig
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
        private val deferLoading: JsonField<Boolean>,
        private val enabled: JsonField<Boolean>,

        private val additionalPropertiesMap: MutableMap<String, JsonElement2>,
) {
    // This public mutable flag takes no part in equals, hashCode or toString.
    @JvmField
    var validated: Boolean = false

    @ExcludeMissing
    @JsonProperty(value = "defer_loading")
    fun deferLoading(): JsonField<Boolean> = deferLoading

    @ExcludeMissing
    @JsonProperty(value = "enabled")
    fun enabled(): JsonField<Boolean> = enabled

    // Receives JSON properties that have no dedicated field.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalPropertiesMap.put(key, value)
    }

    /**
     * Returns an unmodifiable view of the properties that have no dedicated field.
     */
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalPropertiesMap)

    // Computed once, on first use.
    private val hashValue: Int by lazy { Objects.hash(deferLoading, enabled, additionalPropertiesMap) }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        /* kotlin ：  is Xxx  等同于 instanceof。*/
        return other is BrowserMiddleClickConfig &&
                deferLoading == other.deferLoading &&
                enabled == other.enabled &&
                additionalPropertiesMap == other.additionalPropertiesMap
    }

    // Returns the value cached on the first call; it covers exactly the fields equals compares.
    override fun hashCode(): Int = hashValue

    override fun toString() =
            "BrowserMiddleClickConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalPropertiesMap}"

    // Each JSON key missing from the input leaves its field as JsonMissing.INSTANCE.
    @JsonCreator
    private constructor(@ExcludeMissing @JsonProperty(value = "defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
                        @ExcludeMissing @JsonProperty(value = "enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE) : this(
        deferLoading, enabled, mutableMapOf()) {
    }

}
