/*
 * Holds the computer tool's two screenshot settings as raw JSON fields so that absent, null and
 * unexpected values survive a Jackson round trip. Jackson builds it through the annotated private
 * constructor, which turns each absent property into JsonMissing and starts an empty
 * extra-property map. Any key it does not know goes through the any-setter into that map and comes
 * back out through the any-getter on serialization. Equality covers both fields and the map, and
 * the hash is computed once on first use.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/** Configuration for screenshot actions in the computer tool */
class ComputerScreenshotConfig
/**
 * Hidden from Jackson so that only the property-annotated constructor below is used for
 * deserialization.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val deferLoading: JsonField<Boolean>,
    private val enabled: JsonField<Boolean>,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    private var validated: Boolean = false

    /** Whether CaseDispatcher has checked its fields once. */
    @JvmField var excludeFromRequest: Boolean = false

    @JsonCreator
    private constructor(
        @JsonProperty("defer_loading")
        @ExcludeMissing
        deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
        @JsonProperty("enabled")
        @ExcludeMissing
        enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
    ) : this(deferLoading, enabled, mutableMapOf())

    /**
     * Returns the raw JSON value of [deferLoading].
     */
    @JsonProperty("defer_loading")
    @ExcludeMissing
    fun _deferLoading(): JsonField<Boolean> = deferLoading

    /**
     * Returns the raw JSON value of [enabled].
     */
    @JsonProperty("enabled") @ExcludeMissing fun _enabled(): JsonField<Boolean> = enabled

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        // Called by Jackson once per unrecognised key; a repeated key replaces the earlier value.
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is ComputerScreenshotConfig &&
            deferLoading == other.deferLoading &&
            enabled == other.enabled &&
            additionalProperties == other.additionalProperties
    }

    private val hashCode: Int by lazy {
        Objects.hash(deferLoading, enabled, additionalProperties)
    }

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "ComputerScreenshotConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$additionalProperties}"
}
