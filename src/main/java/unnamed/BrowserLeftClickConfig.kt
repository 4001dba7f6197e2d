/*
 * Holds the `defer_loading` and `enabled` flags of a JSON object, plus any other keys it carries,
 * as an immutable value read and written through Jackson. Jackson builds it through the annotated
 * secondary constructor, where absent keys default to JsonMissing, and routes every unrecognised
 * key through the any-setter into the shared map. Serialisation reads the same state back through
 * the getters and the any-getter. Equality, hashing and toString all cover the two fields and the
 * extra-key map.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Collections
import java.util.Objects

class BrowserLeftClickConfig
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val deferLoading: JsonField<Boolean>,
    private val enabled: JsonField<Boolean>,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    @JsonCreator
    private constructor(
        @JsonProperty("defer_loading") @ExcludeMissing deferLoading: JsonField<Boolean> = JsonMissing.of(),
        @JsonProperty("enabled") @ExcludeMissing enabled: JsonField<Boolean> = JsonMissing.of(),
    ) : this(deferLoading, enabled, mutableMapOf())

    private var validated: Boolean = false

    // Computed on the first hashCode() call and cached, so it reflects the extra-key map as it
    // stood at that moment.
    private val hashCode: Int by lazy { Objects.hash(deferLoading, enabled, additionalProperties) }

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonValue> {
        return Collections.unmodifiableMap(additionalProperties)
    }

    @JsonProperty("defer_loading")
    @ExcludeMissing
    fun getDeferLoading(): JsonField<Boolean> {
        return this.deferLoading
    }

    @JsonProperty("enabled")
    @ExcludeMissing
    fun getEnabled(): JsonField<Boolean> {
        return this.enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is BrowserLeftClickConfig &&
            deferLoading == other.deferLoading &&
            enabled == other.enabled &&
            additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "BrowserLeftClickConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"
}
