/*
 * Holds the two JSON settings defer_loading and enabled, each as a JsonField, plus any other keys
 * of the JSON object. Jackson builds it through the annotated secondary constructor and then calls
 * putAdditionalProperty once for each unrecognized key. When writing, it merges the properties and
 * _additionalProperties back into one object. Equality and hashing cover all three parts.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class BrowserFindConfig
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val deferLoading: JsonField<Boolean>,
    private val enabled: JsonField<Boolean>,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    // Public flag exposed as a plain Java field; equals, hashCode and toString leave it out.
    @JvmField var modified: Boolean = false

    // Keys missing from the input stay JsonMissing, and the extra-properties map starts empty so
    // putAdditionalProperty can fill it.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing,
        @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing,
    ) : this(deferLoading, enabled, mutableMapOf())

    @ExcludeMissing
    @JsonProperty("defer_loading")
    fun deferLoading(): JsonField<Boolean> = deferLoading

    @ExcludeMissing
    @JsonProperty("enabled")
    fun enabled(): JsonField<Boolean> = enabled

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BrowserFindConfig &&
            deferLoading == other.deferLoading &&
            enabled == other.enabled &&
            additionalProperties == other.additionalProperties
    }

    // Computed on the first hashCode call from the fields and the map as they are at that moment,
    // then reused on every later call.
    private val lazyHash by lazy {
        Objects.hash(deferLoading, enabled, additionalProperties)
    }

    override fun hashCode(): Int = lazyHash

    override fun toString() =
        "BrowserFindConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"
}
