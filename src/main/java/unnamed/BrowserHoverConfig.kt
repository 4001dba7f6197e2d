/*
 * Holds a browser hover setting decoded from JSON: two optional flags plus any unrecognised keys.
 * Jackson builds it through the annotated private constructor, feeds unknown keys to putProperty,
 * and writes them back out through getAdditionalProperties as a read-only view. equals compares
 * all three parts, and the hash is cached after its first use.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator

import java.util.Collections

/** Configuration for browser hover. */
class BrowserHoverConfig
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val deferLoading: JsonField<Boolean>,
    private val enabled: JsonField<Boolean>,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    // Jackson's entry point; a key absent from the input stays JsonMissing.INSTANCE rather than
    // null, and unknown keys start in an insertion-ordered map.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
    ) : this(deferLoading, enabled, LinkedHashMap())

    @JvmField var dirty: Boolean = false

    private val hashLazy: Lazy<Int> = lazy { computeHash(this) }

    @ExcludeMissing @JsonProperty("defer_loading") fun getDeferLoading(): JsonField<Boolean> = deferLoading

    @ExcludeMissing @JsonProperty("enabled") fun getEnabled(): JsonField<Boolean> = enabled

    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    // A repeated unknown key overwrites the earlier value.
    @JsonAnySetter
    private inline fun putProperty(key: String, value: JsonElement2) {
        additionalProperties[key] = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is BrowserHoverConfig &&
            this.deferLoading == other.deferLoading &&
            this.enabled == other.enabled &&
            this.additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int = hashLazy.value

    override fun toString(): String =
        "BrowserHoverConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"
}
