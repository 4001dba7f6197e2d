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
    @JvmField val a: jc2<List<ToolReferenceBlockParam>>,
    @JvmField val b: mg2,
    private val additionalProperties: MutableMap<String, mg2>,
) {
    @JsonCreator
    private constructor(
        @bg1 @JsonProperty("tool_references") toolReferences: jc2<List<ToolReferenceBlockParam>> = sd2.b,
        @bg1 @JsonProperty("type") type: mg2 = sd2.b,
    ) : this(toolReferences, type, LinkedHashMap())

    /** Set once it validated. */
    @JvmField var d: Boolean = false

    @bg1 @JsonProperty("tool_references") fun _toolReferences(): jc2<List<ToolReferenceBlockParam>> = a

    /** Its "type". */
    @bg1 @JsonProperty("type") fun c(): mg2 = b

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: mg2) {
        additionalProperties[key] = value
    }

    @JsonAnyGetter @bg1 fun _additionalProperties(): Map<String, mg2> = Collections.unmodifiableMap(additionalProperties)

    override fun equals(other: Any?): Boolean =
        this === other || other is yp5 && a == other.a && b == other.b && additionalProperties == other.additionalProperties

    override fun hashCode(): Int = Objects.hash(a, b, additionalProperties)

    override fun toString(): String = "ToolSearchToolSearchResultBlockParam{toolReferences=$a, type=$b, additionalProperties=$additionalProperties}"
}

class op5 : TypeReference<wp5>()
class pp5 : TypeReference<yp5>()

// The tool-search error model's fields (wp5) under the names its result union reads.
val wp5.a: jc2<vp5> get() = b()
val wp5.b: mg2 get() = d()
val wp5.c: jc2<String> get() = c()

/** The tool search error codes the SDK knows. */
private val toolSearchErrorCodes = setOf("invalid_tool_input", "unavailable", "too_many_requests", "execution_time_exceeded")

/** Checks the error code is one the SDK knows. */
fun vp5.c(): vp5 = if (value in toolSearchErrorCodes) this else Errors.unknown(value, "Unknown ToolSearchToolResultErrorCode: ")

/** 1 for an error code the SDK knows, else 0 (as the union's best-match scoring counts it). */
fun vp5.d(): Int = if (value in toolSearchErrorCodes) 1 else 0

/** ToolReferenceBlockParam's validate and token estimate under the names the result union calls. */
fun ToolReferenceBlockParam.f() = validate()
fun ToolReferenceBlockParam.g(): Int = estimateTokens()
