package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Holds the deferLoading and enabled flags, plus extra JSON keys; all three count for equality and
 * hashing.
 */
class ComputerTypeConfig
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @get:bg1
    @get:JsonProperty("defer_loading")
    val deferLoading: jc2<Boolean>,
    @get:bg1 @get:JsonProperty("enabled") val enabled: jc2<Boolean>,
    private val mutableAdditionalProperties: MutableMap<String, mg2>,
) {

    @JvmField var initialized: Boolean = false

    // Read-only view of the live map, so later puts show through it.
    @JsonAnyGetter
    @bg1
    fun getAdditionalProperties(): Map<String, mg2> =
        Collections.unmodifiableMap(mutableAdditionalProperties)

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: mg2) {
        mutableAdditionalProperties.put(key, value)
    }

    // Computed once, on the first call; every extra property must be added before then.
    private val hashCodeValue: Int by lazy {
        Objects.hash(deferLoading, enabled, mutableAdditionalProperties)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Two configs that differ only in unknown keys are not equal.
        return other is ComputerTypeConfig &&
            deferLoading == other.deferLoading &&
            enabled == other.enabled &&
            mutableAdditionalProperties == other.mutableAdditionalProperties
    }

    override fun hashCode(): Int = hashCodeValue

    override fun toString() =
        "ComputerTypeConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$mutableAdditionalProperties}"

    // Both flags default to sd2.b when left out. Extra keys start in an empty LinkedHashMap.
    @JsonCreator
    private constructor(
        @bg1 @JsonProperty("defer_loading") deferLoading: jc2<Boolean> = sd2.b,
        @bg1 @JsonProperty("enabled") enabled: jc2<Boolean> = sd2.b,
    ) : this(deferLoading, enabled, LinkedHashMap())
}
