/*
 * Holds a JSON object with tabs, type, cache_control and state_changes, plus any keys not named in
 * it. Deserialization runs through the @JsonCreator constructor at the bottom, which passes each
 * named property on and starts an empty mutable map. The any-setter then stores every unknown key
 * in that map, and the any-getter writes those keys back beside the named ones. The type property
 * is held as a raw JsonElement2 rather than a JsonField. Equality and the cached hash cover all
 * four properties and the extra keys.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class BrowserStateBlockParam
/**
 * Jackson ignores this constructor because its mode is DISABLED; it takes the extra-key map
 * directly and can only be called from inside this class.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
        private val tabs: JsonField<out List<BrowserStateTabEntry>>,
        private val type: JsonElement2,
        private val cacheControl: JsonField<CacheControlEphemeral>,
        private val stateChanges: JsonField<out List<BrowserStateChange>>,
        private val additionalProperties: MutableMap<String, JsonElement2>
) {


    private var initialized: Boolean = false

    // Built lazily on the first hashCode call and reused afterwards.
    private val hashCode: Lazy<Int> =
            lazy { Objects.hash(tabs, type, cacheControl, stateChanges, additionalProperties) }

    @ExcludeMissing
    @JsonProperty("tabs")
    fun getTabs(): JsonField<out List<BrowserStateTabEntry>> {
        return tabs
    }

    @ExcludeMissing
    @JsonProperty("type")
    fun getType(): JsonElement2 {
        return type
    }

    @ExcludeMissing
    @JsonProperty("cache_control")
    fun getCacheControl(): JsonField<CacheControlEphemeral> {
        return cacheControl
    }

    @ExcludeMissing
    @JsonProperty("state_changes")
    fun getStateChanges(): JsonField<out List<BrowserStateChange>> {
        return stateChanges
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonElement2> {
        return Collections.unmodifiableMap(additionalProperties)
    }

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    // Two instances that match on every named property but differ in extra keys are not equal,
    // because additionalProperties is compared too.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is BrowserStateBlockParam &&
                tabs == other.tabs &&
                type == other.type &&
                cacheControl == other.cacheControl &&
                stateChanges == other.stateChanges &&
                additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int = hashCode.value

    override fun toString() =
            "BrowserStateBlockParam{tabs=$tabs, type=$type, cacheControl=$cacheControl, stateChanges=$stateChanges, additionalProperties=$additionalProperties}"

    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("tabs") tabs: JsonField<out List<BrowserStateTabEntry>> = Providers.default,
        @ExcludeMissing @JsonProperty("type") type: JsonElement2 = Providers.default,
        @ExcludeMissing @JsonProperty("cache_control") cacheControl: JsonField<CacheControlEphemeral> = Providers.default,
        @ExcludeMissing @JsonProperty("state_changes") stateChanges: JsonField<out List<BrowserStateChange>> = Providers.default,
    ) : this(
        tabs,
        type,
        cacheControl,
        stateChanges,
        mutableMapOf()
    )
}
