package unnamed

import java.util.Collections
import java.util.Objects

class BrowserFindConfig
@tb2(mode = sb2.DISABLED)
private constructor(
    private val deferLoading: JsonField<Boolean>,
    private val enabled: JsonField<Boolean>,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    @JvmField var modified: Boolean = false

    // Keys missing from the input stay DefaultValues, and the extra-properties map starts empty so
    // putAdditionalProperty can fill it.
    @tb2
    private constructor(
        @ExcludeMissing @ze2("defer_loading") deferLoading: JsonField<Boolean> = DefaultValues,
        @ExcludeMissing @ze2("enabled") enabled: JsonField<Boolean> = DefaultValues,
    ) : this(deferLoading, enabled, mutableMapOf())

    @ExcludeMissing
    @ze2("defer_loading")
    fun deferLoading(): JsonField<Boolean> = deferLoading

    @ExcludeMissing
    @ze2("enabled")
    fun enabled(): JsonField<Boolean> = enabled

    // A read-only view over the live map, so later puts still show through.
    @bb2
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    @cb2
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

    // Computed once, on the first hashCode call, from the fields as they are then.
    private val lazyHash by lazy {
        Objects.hash(deferLoading, enabled, additionalProperties)
    }

    override fun hashCode(): Int = lazyHash

    override fun toString() =
        "BrowserFindConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"
}
