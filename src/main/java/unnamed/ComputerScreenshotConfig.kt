package unnamed

import java.util.Collections
import java.util.Objects

/** Configuration for screenshot actions in the computer tool */
class ComputerScreenshotConfig
@tb2(mode = sb2.DISABLED)
private constructor(
    private val deferLoading: JsonField<Boolean>,
    private val enabled: JsonField<Boolean>,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    private var validated: Boolean = false

    /** Whether CaseDispatcher has checked its fields once. */
    @JvmField var excludeFromRequest: Boolean = false

    // Fields absent from the JSON default to JsonMissing.INSTANCE, and unknown keys start in an
    // empty map.
    @tb2
    private constructor(
        @ze2("defer_loading")
        @ExcludeMissing
        deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
        @ze2("enabled")
        @ExcludeMissing
        enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
    ) : this(deferLoading, enabled, mutableMapOf())

    /**
     * Returns the raw JSON value of [deferLoading].
     */
    @ze2("defer_loading")
    @ExcludeMissing
    fun _deferLoading(): JsonField<Boolean> = deferLoading

    /**
     * Returns the raw JSON value of [enabled].
     */
    @ze2("enabled") @ExcludeMissing fun _enabled(): JsonField<Boolean> = enabled

    // Keeps keys that have no named field. A repeated key replaces the earlier value.
    @cb2
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    // Read-only view over the live map: later additions show through, but callers cannot modify
    // it.
    @bb2
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    // Unknown properties take part in equality, so matching named fields alone are not enough.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is ComputerScreenshotConfig &&
            deferLoading == other.deferLoading &&
            enabled == other.enabled &&
            additionalProperties == other.additionalProperties
    }

    // Computed on the first call and reused afterwards.
    private val hashCode: Int by lazy {
        Objects.hash(deferLoading, enabled, additionalProperties)
    }

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "ComputerScreenshotConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"
}
