/*
 * Holds a JSON object with defer_loading and enabled keys plus any other keys it carries. Jackson
 * builds it through the secondary constructor, sends unknown keys into the extra map through the
 * any-setter, and writes them back out through the any-getter. Equality covers the two fields and
 * the extra map, while modified and validated play no part in it.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Collections

class BrowserKeyConfig @JsonCreator(mode = JsonCreator.Mode.DISABLED) private constructor(
    private val deferLoading: JsonField<Boolean>,
    private val enabled: JsonField<Boolean>,
    private val mutableAdditionalProperties: MutableMap<String, JsonElement2>,
) {
    var modified: Boolean = false

    /**
     * hashCode reads this delegate, which is given a ByteSink built from 2 whose target is this
     * instance, so the hash is not computed from the fields here.
     */
    private val hashCodeValue: Int by EventBody(ByteSink(2.toByte()).also { it.target = this })

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        // A repeated key replaces the earlier value, so only the last one read is kept.
        mutableAdditionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(mutableAdditionalProperties)

    @ExcludeMissing
    @JsonProperty("defer_loading")
    fun _deferLoading(): JsonField<Boolean> = deferLoading

    @ExcludeMissing
    @JsonProperty("enabled")
    fun _enabled(): JsonField<Boolean> = enabled

    /** Whether ActionDispatcher has checked its fields once. */
    @JvmField var validated: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is BrowserKeyConfig &&
            deferLoading == other.deferLoading &&
            enabled == other.enabled &&
            mutableAdditionalProperties == other.mutableAdditionalProperties
    }

    override fun hashCode(): Int = hashCodeValue

    override fun toString(): String =
        "BrowserKeyConfig{deferLoading=$deferLoading, enabled=$enabled, additionalProperties=$mutableAdditionalProperties}"

    /**
     * Either key may be absent and then defaults to JsonMissing.INSTANCE.
     */
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("enabled") enabled: JsonField<Boolean> = JsonMissing.INSTANCE,
    ) : this(deferLoading, enabled, mutableMapOf())
}
