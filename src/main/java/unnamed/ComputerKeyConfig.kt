/*
 * Holds two optional JSON fields, defer_loading and enabled, plus any unrecognized keys. Jackson
 * builds instances through the secondary constructor and fills unknown keys into the private map
 * through putProperty. additionalProperties writes those keys back out flat. Equality and the
 * cached hash cover both fields and that map.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class ComputerKeyConfig
/**
 * Jackson is barred from this constructor, so deserialization goes through the secondary one
 * below.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @get:ExcludeMissing @get:JsonProperty("defer_loading") val deferLoading: JsonField<Boolean>,
    @get:ExcludeMissing @get:JsonProperty("enabled") val enabled: JsonField<Boolean>,
    private val mutableAdditionalProperties: MutableMap<String, JsonElement2>,
) {

    // A key absent from the input becomes JsonMissing.INSTANCE rather than null, and extra keys
    // start in a fresh empty map.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
    ) : this(deferLoading, enabled, mutableMapOf())

    @get:JsonAnyGetter
    @get:ExcludeMissing
    val additionalProperties: Map<String, JsonElement2>
        get() = Collections.unmodifiableMap(mutableAdditionalProperties)

    private var validated: Boolean = false

    /** Whether CaseDispatcher has checked its fields once. */
    @JvmField var dirty: Boolean = false

    // Computed on the first hashCode() call and reused after that.
    private val hashCodeLazy: Lazy<Int> = lazy {
        Objects.hash(deferLoading, enabled, mutableAdditionalProperties)
    }

    @JsonAnySetter
    private fun putProperty(key: String, value: JsonElement2) {
        mutableAdditionalProperties.put(key, value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is ComputerKeyConfig && this.deferLoading == other.deferLoading &&
            this.enabled == other.enabled &&
            this.mutableAdditionalProperties == other.mutableAdditionalProperties
    }

    override fun hashCode(): Int = hashCodeLazy.value

    override fun toString() =
        "ComputerKeyConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$mutableAdditionalProperties}"
}
