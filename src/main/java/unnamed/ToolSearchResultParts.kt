package unnamed

import com.fasterxml.jackson.core.type.TypeReference
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

/** A tool search's result block (ToolSearchToolResultBlockParam's success content): the tools it found. */
class yp5
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    @JvmField val a: JsonField<List<ToolReferenceBlockParam>>,
    @JvmField val b: JsonValue,
    private val additionalProperties: MutableMap<String, JsonValue>,
) {
    @JsonCreator
    private constructor(
        @ExcludeMissing @JsonProperty("tool_references") toolReferences: JsonField<List<ToolReferenceBlockParam>> = JsonMissing.INSTANCE,
        @ExcludeMissing @JsonProperty("type") type: JsonValue = JsonMissing.INSTANCE,
    ) : this(toolReferences, type, LinkedHashMap())

    /** Set once it validated. */
    @JvmField var d: Boolean = false

    @ExcludeMissing @JsonProperty("tool_references") fun _toolReferences(): JsonField<List<ToolReferenceBlockParam>> = a

    /** Its "type". */
    @ExcludeMissing @JsonProperty("type") fun c(): JsonValue = b

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonValue) {
        additionalProperties[key] = value
    }

    @JsonAnyGetter @ExcludeMissing fun _additionalProperties(): Map<String, JsonValue> = Collections.unmodifiableMap(additionalProperties)

    override fun equals(other: Any?): Boolean =
        this === other || other is yp5 && a == other.a && b == other.b && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(a, b, additionalProperties)

    override fun toString(): String = "ToolSearchToolSearchResultBlockParam{toolReferences=$a, type=$b, additionalProperties=$additionalProperties}"
}

class op5 : TypeReference<wp5>()
class pp5 : TypeReference<yp5>()

// The tool-search error model's fields (wp5) under the names its result union reads.
val wp5.a: JsonField<vp5> get() = b()
val wp5.b: JsonValue get() = d()
val wp5.c: JsonField<String> get() = c()

/** The tool search error codes the SDK knows. */
private val toolSearchErrorCodes = setOf("invalid_tool_input", "unavailable", "too_many_requests", "execution_time_exceeded")

/** Checks the error code is one the SDK knows. */
fun vp5.c(): vp5 = if (value in toolSearchErrorCodes) this else Errors.unknown(value, "Unknown ToolSearchToolResultErrorCode: ")

/** 1 for an error code the SDK knows, else 0 (as the union's best-match scoring counts it). */
fun vp5.d(): Int = if (value in toolSearchErrorCodes) 1 else 0

/** ToolReferenceBlockParam's validate and token estimate under the names the result union calls. */
fun ToolReferenceBlockParam.f() = validate()
fun ToolReferenceBlockParam.g(): Int = estimateTokens()
