package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class ComputerWaitConfig
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val deferLoading: JsonField<Boolean>,
    private val enabled: JsonField<Boolean>,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {

    // Fields missing from the JSON default to JsonMissing.INSTANCE. The extra-property map starts empty and
    // mutable so putAdditionalProperty can add to it.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
    ) : this(deferLoading, enabled, mutableMapOf())

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    /** Returns the raw JSON value of [deferLoading]. */
    @ExcludeMissing
    @JsonProperty("defer_loading")
    fun _deferLoading(): JsonField<Boolean> = deferLoading

    /** Returns the raw JSON value of [enabled]. */
    @ExcludeMissing @JsonProperty("enabled") fun _enabled(): JsonField<Boolean> = enabled

    // Read-only view of the live map, so later additions still show through it.
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> =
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
