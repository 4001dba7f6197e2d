/*
 * Models the caller of a server tool: a tool id plus a type that must equal one fixed constant,
 * both held as raw JSON. Jackson deserializes it through the annotated constructor, so missing
 * properties become JsonMissing and unknown keys land in the extra-property map. validate checks
 * the fields and remembers success, so a passed instance is not checked again. validity instead
 * scores how many fields hold acceptable values, without failing.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class ServerToolCaller
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val toolId: JsonField<String>,
    private val type: JsonElement2,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    // Set only after both checks pass, so a failed or interrupted validation runs again on the
    // next call.
    private var validated: Boolean = false

    @JsonCreator
    private constructor(
        @JsonProperty("tool_id") @ExcludeMissing toolId: JsonField<String> = JsonMissing.INSTANCE,
        @JsonProperty("type") @ExcludeMissing type: JsonElement2 = JsonMissing.INSTANCE,
    ) : this(toolId, type, mutableMapOf())

    /**
     * Expected to always return the following:
     * ```kotlin
     * ValueCodec.jsonOf("code_execution_20250825")
     * ```
     *
     * However, this method can be useful for debugging and logging (e.g. if the server responded
     * with an unexpected value).
     */
    @JsonProperty("type") @ExcludeMissing fun _type(): JsonElement2 = type

    /**
     * Returns the raw JSON value of [toolId].
     */
    @JsonProperty("tool_id") @ExcludeMissing fun _toolId(): JsonField<String> = toolId

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
        additionalProperties.put(key, value)
    }

    @JsonAnyGetter
    @ExcludeMissing
    fun _additionalProperties(): Map<String, JsonElement2> =
        Collections.unmodifiableMap(additionalProperties)

    fun validate() {
        if (validated) {
            return
        }

        toolId.getRequired("tool_id")
        _type().let {
            // Any type value that is not equal to the expected constant takes this branch and
            // leaves validated false.
            if (it != ValueCodec.jsonOf("code_execution_20250825")) {
                Errors.invalidData("'type' is invalid, received $it", null)
                return
            }
        }
        validated = true
    }

    /**
     * Returns a score indicating how many valid values are contained in this object.
     */
    internal fun validity(): Int =
        (if (toolId.asString().isPresent) 1 else 0) +
            type.let {
                // Each field adds one point, giving a score from 0 to 2; for example, a present
                // tool id with a wrong type scores 1.
                if (it == ValueCodec.jsonOf("code_execution_20250825")) 1 else 0
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is ServerToolCaller &&
            toolId == other.toolId &&
            type == other.type &&
            additionalProperties == other.additionalProperties
    }

    private val hashCode: Int by lazy {
        Objects.hash(toolId, type, additionalProperties)
    }

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "ServerToolCaller{toolId=$toolId, type=$type, additionalProperties=$additionalProperties}"
}
