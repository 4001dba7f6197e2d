package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class ComputerWaitConfig
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val deferLoading: jc2<Boolean>,
    private val enabled: jc2<Boolean>,
    private val additionalProperties: MutableMap<String, mg2>,
) {

    // Fields missing from the JSON default to sd2.b. The extra-property map starts empty and
    // mutable so putAdditionalProperty can add to it.
    @JsonCreator
    private constructor(
        @bg1 @JsonProperty("defer_loading") deferLoading: jc2<Boolean> = sd2.b,
        @bg1 @JsonProperty("enabled") enabled: jc2<Boolean> = sd2.b,
    ) : this(deferLoading, enabled, mutableMapOf())

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: mg2) {
        additionalProperties.put(key, value)
    }

    /** Returns the raw JSON value of [deferLoading]. */
    @bg1
    @JsonProperty("defer_loading")
    fun _deferLoading(): jc2<Boolean> = deferLoading

    /** Returns the raw JSON value of [enabled]. */
    @bg1 @JsonProperty("enabled") fun _enabled(): jc2<Boolean> = enabled

    // Read-only view of the live map, so later additions still show through it.
    @JsonAnyGetter
    @bg1
    fun _additionalProperties(): Map<String, mg2> =
        Collections.unmodifiableMap(additionalProperties)

    private var validated: Boolean = false

    /** Whether CaseDispatcher has checked its fields once. */
    @JvmField var flag: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Extra properties count too, so equal known fields with different unknown keys are
        // unequal.
        return other is ComputerWaitConfig &&
            deferLoading == other.deferLoading &&
            enabled == other.enabled &&
            additionalProperties == other.additionalProperties
    }

    // Computed once on first use; it does not follow later changes to additionalProperties.
    private val hashCode: Int by lazy {
        Objects.hash(deferLoading, enabled, additionalProperties)
    }

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "ComputerWaitConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"
}
