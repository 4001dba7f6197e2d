package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Tool definition with name, type and optional settings, plus extra JSON keys; every field counts
 * for equality and hashing.
 */
class CodeExecutionTool
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @get:bg1 @get:JsonProperty("name") val name: mg2,
    @get:bg1 @get:JsonProperty("type") val type: mg2,
    @get:bg1 @get:JsonProperty("allowed_callers") val allowedCallers: jc2<List<cg0>>,
    @get:bg1 @get:JsonProperty("cache_control") val cacheControl: jc2<u20>,
    @get:bg1 @get:JsonProperty("defer_loading") val deferLoading: jc2<Boolean>,
    @get:bg1 @get:JsonProperty("strict") val strict: jc2<Boolean>,
    private val mutableAdditionalProperties: MutableMap<String, mg2>,
) {

    private var initialized: Boolean = false

    // Read-only view of the live map, so later puts show through it.
    @JsonAnyGetter
    @bg1
    fun getAdditionalProperties(): Map<String, mg2> =
        Collections.unmodifiableMap(mutableAdditionalProperties)

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: mg2) {
        mutableAdditionalProperties.put(key, value)
    }

    // Computed once, on the first call. Extra properties must all be added before then, or the
    // hash no longer matches equals.
    private val hashCodeValue: Int by lazy {
        Objects.hash(
            name,
            type,
            allowedCallers,
            cacheControl,
            deferLoading,
            strict,
            mutableAdditionalProperties,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Compares every field, extra properties included.
        return other is CodeExecutionTool &&
            name == other.name &&
            type == other.type &&
            allowedCallers == other.allowedCallers &&
            cacheControl == other.cacheControl &&
            deferLoading == other.deferLoading &&
            strict == other.strict &&
            mutableAdditionalProperties == other.mutableAdditionalProperties
    }

    override fun hashCode(): Int = hashCodeValue

    override fun toString() =
        "CodeExecutionTool20250825{name=$name, type=$type, allowedCallers=$allowedCallers, cacheControl=$cacheControl, deferLoading=$deferLoading, strict=$strict, additionalProperties=$mutableAdditionalProperties}"

    // Every field left out defaults to sd2.b. Extra keys start in an empty LinkedHashMap, in
    // insertion order.
    @JsonCreator
    private constructor(
        @bg1 @JsonProperty("name") name: mg2 = sd2.b,
        @bg1 @JsonProperty("type") type: mg2 = sd2.b,
        @bg1 @JsonProperty("allowed_callers") allowedCallers: jc2<List<cg0>> = sd2.b,
        @bg1 @JsonProperty("cache_control") cacheControl: jc2<u20> = sd2.b,
        @bg1 @JsonProperty("defer_loading") deferLoading: jc2<Boolean> = sd2.b,
        @bg1 @JsonProperty("strict") strict: jc2<Boolean> = sd2.b,
    ) : this(name, type, allowedCallers, cacheControl, deferLoading, strict, LinkedHashMap())
}
