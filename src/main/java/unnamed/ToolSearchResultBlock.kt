/*
 * Models a tool-search result block: a list of tool references and a type, each kept as raw JSON.
 * Jackson binds it through the annotated constructor, which turns absent properties into
 * JsonMissing. Keys outside those two are collected into the extra-property map and written back
 * by the any-getter. Equality compares both fields and the extra map.
 */
package unnamed

import java.util.Collections
import java.util.Objects
import com.fasterxml.jackson.annotation.JsonCreator

class ToolSearchResultBlock
@JsonCreator(mode = JsonCreator.Mode.DISABLED)
private constructor(
    private val toolReferences: JsonField<List<CommentRecord>>,
    private val type: JsonElement2,
    private val additionalProperties: MutableMap<String, JsonElement2>,
) {

    private var validated: Boolean = false

    // Used by Jackson; a missing tool_references stays JsonMissing rather than becoming an empty
    // list.
    @JsonCreator
    private constructor(
        @JsonProperty("tool_references")
        @ExcludeMissing
        toolReferences: JsonField<List<CommentRecord>> = JsonMissing.INSTANCE,
        @JsonProperty("type") @ExcludeMissing type: JsonElement2 = JsonMissing.INSTANCE,
    ) : this(toolReferences, type, mutableMapOf())

    /**
     * Returns the raw JSON value of [type].
     */
    @JsonProperty("type") @ExcludeMissing fun _type(): JsonElement2 = type

    /**
     * Returns the raw JSON value of [toolReferences].
     */
    @JsonProperty("tool_references")
    @ExcludeMissing
    fun _toolReferences(): JsonField<List<CommentRecord>> = toolReferences

    @JsonAnySetter
    private fun putAdditionalProperty(key: String, value: JsonElement2) {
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

        return other is ToolSearchResultBlock &&
            toolReferences == other.toolReferences &&
            type == other.type &&
            additionalProperties == other.additionalProperties
    }

    // Hashed from the list and map as they stand at the first call, then cached; later additions
    // do not change the value.
    private val hashCode: Int by lazy {
        Objects.hash(toolReferences, type, additionalProperties)
    }

    override fun hashCode(): Int = hashCode

    override fun toString() =
        "ToolSearchToolSearchResultBlock{toolReferences=$toolReferences, type=$type, additionalProperties=$additionalProperties}"

    /** A tool-search result's content: an [error] or a [searchResult]; [Kind.index] tells which. */
    class Content(@JvmField val error: ReviewRecord? = null, @JvmField val searchResult: CommentRecord? = null) {
        class Kind(@JvmField val index: Int)
    }
}
