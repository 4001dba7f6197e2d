/*
 * Holds a JSON object with the keys name, type, allowed_callers, cache_control, defer_loading and
 * strict, and keeps any other keys it meets. Jackson builds it through the annotated secondary
 * constructor, which fills each absent key with JsonMissing.INSTANCE and starts an empty map. Each
 * unrecognised key then reaches putAdditionalProperty. On output the annotated accessors write the
 * six named keys, and _additionalProperties writes the extra ones beside them, so unknown keys
 * survive a read followed by a write.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class CodeExecutionTool20250522
/**
 * Mode DISABLED stops Jackson from choosing this constructor, so deserialization goes through the
 * secondary constructor and this one, with its explicit map, serves Kotlin callers.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @JvmField val name: JsonValue,
    @JvmField val type: JsonValue,
    @JvmField val allowedCallers: JsonField<List<wf0>>,
    @JvmField val cacheControl: JsonField<u20>,
    @JvmField val deferLoading: JsonField<Boolean>,
    @JvmField val strict: JsonField<Boolean>,
    @JvmField val additionalProperties: MutableMap<String, JsonValue>,
) {

    // Absent keys default to JsonMissing.INSTANCE. The map starts empty and is filled later by
    // putAdditionalProperty.
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("name") name: JsonValue = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("allowed_callers")
        allowedCallers: JsonField<List<wf0>> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("cache_control")
        cacheControl: JsonField<u20> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("defer_loading") deferLoading: JsonField<Boolean> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("strict") strict: JsonField<Boolean> = JsonMissing.INSTANCE,
    ) : this(
        name,
        type,
        allowedCallers,
        cacheControl,
        deferLoading,
        strict,
        mutableMapOf(),
    )

    @ExcludeMissing
    @JsonProperty("allowed_callers")
    fun allowedCallers_(): JsonField<List<wf0>> = allowedCallers

    @ExcludeMissing
    @JsonProperty("cache_control")
    fun cacheControl_(): JsonField<u20> = cacheControl

    @ExcludeMissing
    @JsonProperty("defer_loading")
    fun deferLoading_(): JsonField<Boolean> = deferLoading

    @ExcludeMissing
    @JsonProperty("name")
    fun name_(): JsonValue = name

    @ExcludeMissing
    @JsonProperty("strict")
    fun strict_(): JsonField<Boolean> = strict

    @ExcludeMissing
    @JsonProperty("type")
    fun type_(): JsonValue = type

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties.put(key, value)
    }

    // Returns a read-only view over the live map, so later puts show through it, and
    // @JsonAnyGetter writes each entry as a top-level key.
    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    @JvmField
    var validated: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Two instances are equal only when all seven values match, the extra keys included, so an
        // object carrying an unknown key never equals one without it.
        return other is CodeExecutionTool20250522 && name == other.name && type == other.type && allowedCallers == other.allowedCallers && cacheControl == other.cacheControl && deferLoading == other.deferLoading && strict == other.strict && additionalProperties == other.additionalProperties
    }

    // Computed on the first hashCode call and reused after that, from the same seven values that
    // equals compares.
    private val hashCodeValue: Int by lazy {
        Objects.hash(name, type, allowedCallers, cacheControl, deferLoading, strict, additionalProperties)
    }

    override fun hashCode(): Int = hashCodeValue

    override fun toString() =
        "CodeExecutionTool20250522{" +
            "name=$name" +
            ", type=$type" +
            ", allowedCallers=$allowedCallers" +
            ", cacheControl=$cacheControl" +
            ", deferLoading=$deferLoading" +
            ", strict=$strict" +
            ", additionalProperties=$additionalProperties" +
            '}'
}
