/*
 * Holds two optional boolean settings, defer_loading and enabled, read from JSON by Jackson, and
 * keeps any other JSON keys in a map. Jackson calls the annotated secondary constructor, where an
 * absent key becomes JsonMissing.INSTANCE and the extra map starts empty, and then adds each
 * unknown key through the any-setter. On output the any-getter writes those keys back from a
 * read-only view.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator.Mode

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects

class BrowserLeftMouseUpConfig
@JsonCreator(mode = Mode.DISABLED)
private constructor(
    @JvmField val deferLoading: JsonField<Boolean>,
    @JvmField val enabled: JsonField<Boolean>,
    @JvmField val additionalProperties: MutableMap<String, JsonValue>,
) {
    @JvmField
    var validated: Boolean = false

    // Hash of all three fields, computed on the first hashCode call and reused after that.
    @JvmField
    val hashCodeLazy: Lazy<Int> = lazy {
        Objects.hash(deferLoading, enabled, additionalProperties)
    }

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    @ExcludeMissing
    @JsonProperty("defer_loading")
    fun _deferLoading(): JsonField<Boolean> = deferLoading

    @ExcludeMissing
    @JsonProperty("enabled")
    fun _enabled(): JsonField<Boolean> = enabled

    // Equal only to another BrowserLeftMouseUpConfig whose two fields and extra properties are all
    // equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrowserLeftMouseUpConfig) return false
        return deferLoading == other.deferLoading &&
                enabled == other.enabled &&
                additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int {
        return hashCodeLazy.value
    }

    override fun toString(): String =
        "BrowserLeftMouseUpConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"

    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
    ) : this(deferLoading, enabled, LinkedHashMap())
}
