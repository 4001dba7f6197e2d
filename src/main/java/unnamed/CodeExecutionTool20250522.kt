package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class CodeExecutionTool20250522
/**
 * additionalProperties is kept as the same mutable map instance that is passed in, not a copy.
 */
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @JvmField val name: mg2,
    @JvmField val type: mg2,
    @JvmField val allowedCallers: jc2<List<wf0>>,
    @JvmField val cacheControl: jc2<u20>,
    @JvmField val deferLoading: jc2<Boolean>,
    @JvmField val strict: jc2<Boolean>,
    @JvmField val additionalProperties: MutableMap<String, mg2>,
) {

    // Absent keys default to sd2.b. The map starts empty and is filled later by
    // putAdditionalProperty.
    @JsonCreator
    private constructor(
        @bg1 @JsonProperty("name") name: mg2 = sd2.b,
        @bg1 @JsonProperty("type") type: mg2 = sd2.b,
        @bg1 @JsonProperty("allowed_callers")
        allowedCallers: jc2<List<wf0>> = sd2.b,
        @bg1 @JsonProperty("cache_control")
        cacheControl: jc2<u20> = sd2.b,
        @bg1 @JsonProperty("defer_loading") deferLoading: jc2<Boolean> = sd2.b,
        @bg1 @JsonProperty("strict") strict: jc2<Boolean> = sd2.b,
    ) : this(
        name,
        type,
        allowedCallers,
        cacheControl,
        deferLoading,
        strict,
        mutableMapOf(),
    )

    @bg1
    @JsonProperty("allowed_callers")
    fun allowedCallers_(): jc2<List<wf0>> = allowedCallers

    @bg1
    @JsonProperty("cache_control")
    fun cacheControl_(): jc2<u20> = cacheControl

    @bg1
    @JsonProperty("defer_loading")
    fun deferLoading_(): jc2<Boolean> = deferLoading

    @bg1
    @JsonProperty("name")
    fun name_(): mg2 = name

    @bg1
    @JsonProperty("strict")
    fun strict_(): jc2<Boolean> = strict

    @bg1
    @JsonProperty("type")
    fun type_(): mg2 = type

    // If a key repeats, the later value replaces the earlier one.
    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: mg2) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @bg1
    fun _additionalProperties(): Map<String, mg2> = Collections.unmodifiableMap(additionalProperties)

    @JvmField
    var validated: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Two tools are equal only if their additionalProperties are equal as well.
        return other is CodeExecutionTool20250522 && name == other.name && type == other.type && allowedCallers == other.allowedCallers && cacheControl == other.cacheControl && deferLoading == other.deferLoading && strict == other.strict && additionalProperties == other.additionalProperties
    }

    // The hash is computed once, on first use. Properties added after that do not change it, even
    // though equals would then differ.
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
