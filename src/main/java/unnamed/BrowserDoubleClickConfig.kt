/*
 * Holds a JSON object with defer_loading and enabled fields, each kept as a JsonField<Boolean>,
 * plus any other keys. Jackson builds it through the @JsonCreator constructor at the bottom, which
 * starts an empty mutable map. The any-setter then fills that map with unknown keys, and the
 * any-getter writes those keys back at the top level. Equality and hashing cover the two fields
 * and the extra keys.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class BrowserDoubleClickConfig
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
        private val deferLoading: JsonField<Boolean>,
        private val enabled: JsonField<Boolean>,
        private val additionalProperties: MutableMap<String, JsonElement2>
) {


    private var initialized: Boolean = false

    /** Whether ActionDispatcher has checked its fields once. */
    @JvmField var validated: Boolean = false

    // Computed once, on the first hashCode call, from the same three values that equals compares,
    // and reused after that.
    private val hashCode: Lazy<Int> =
            lazy { Objects.hash(deferLoading, enabled, additionalProperties) }

    @ExcludeMissing
    @JsonProperty("defer_loading")
    fun getDeferLoading(): JsonField<Boolean> {
        return deferLoading
    }

    @ExcludeMissing
    @JsonProperty("enabled")
    fun getEnabled(): JsonField<Boolean> {
        return enabled
    }



    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonElement2> {
        // Returns a read-only view: callers cannot modify it, but keys added later by
        // putAdditionalProperty still show through.
        return Collections.unmodifiableMap(additionalProperties)
    }



    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is BrowserDoubleClickConfig &&
                deferLoading == other.deferLoading &&
                enabled == other.enabled &&
                additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int = hashCode.value

    override fun toString() =
            "BrowserDoubleClickConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"

    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = Providers.default,
        @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = Providers.default,
    ) : this(
        deferLoading,
        enabled,
        mutableMapOf()
    )
}
