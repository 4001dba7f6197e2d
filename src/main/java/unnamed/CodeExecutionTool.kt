/*
 * Models a tool definition read from and written back to JSON by Jackson: name and type are kept
 * as raw JsonValue, while allowed callers, cache control, defer-loading and strict are typed
 * JsonField wrappers. Jackson builds instances through the secondary creator, which fills every
 * absent property with JsonMissing.INSTANCE. It then passes each unrecognized key to the
 * any-setter, which stores it in the extra-property map. On output the any-getter writes those
 * keys back beside the named ones. Equality and the cached hash both cover all six fields plus
 * that map.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class CodeExecutionTool
/**
 * Disabled for Jackson, so deserialization goes through the secondary creator; this constructor
 * takes the extra-property map directly.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @get:ExcludeMissing @get:JsonProperty("name") val name: JsonValue,
    @get:ExcludeMissing @get:JsonProperty("type") val type: JsonValue,
    @get:ExcludeMissing @get:JsonProperty("allowed_callers") val allowedCallers: JsonField<List<cg0>>,
    @get:ExcludeMissing @get:JsonProperty("cache_control") val cacheControl: JsonField<u20>,
    @get:ExcludeMissing @get:JsonProperty("defer_loading") val deferLoading: JsonField<Boolean>,
    @get:ExcludeMissing @get:JsonProperty("strict") val strict: JsonField<Boolean>,
    private val mutableAdditionalProperties: MutableMap<String, JsonValue>,
) {

    private var initialized: Boolean = false

    @JsonAnyGetter
    @ExcludeMissing
    fun getAdditionalProperties(): Map<String, JsonValue> =
        Collections.unmodifiableMap(mutableAdditionalProperties)

    // Jackson calls this once per key with no matching property; a repeated key overwrites the
    // earlier value.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        mutableAdditionalProperties.put(key, value)
    }

    // Computed on the first hashCode call and reused afterwards, so the extra-property map should
    // be complete before the object is hashed.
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

    // Every field left out defaults to JsonMissing.INSTANCE. Extra keys start in an empty LinkedHashMap, in
    // insertion order.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("name") name: JsonValue = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("allowed_callers") allowedCallers: JsonField<List<cg0>> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("cache_control") cacheControl: JsonField<u20> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("strict") strict: JsonField<Boolean> = JsonMissing.INSTANCE,
    ) : this(name, type, allowedCallers, cacheControl, deferLoading, strict, LinkedHashMap())
}
