// Stand-ins for more of the HTTP API SDK's models that first-commit files name but no file defines (kept as the
// JSON they are read from, like SdkModelStandIns.kt).
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator

/** An item of a listed page (the item type tokens ItemListHolder and ListItemWrapper carry). */
class ListItem : SdkModel()

/** The model VrAdapter's type token carries. */
class vr : SdkModel()

/** A web fetch tool's URL sources setting ("url_sources"). */
class ToolBlocks : SdkModel() {
    /** It has no fields of its own to check: every key is kept as it came. */
    fun validate() {}

    /** The number of its fields that are set, as the tool's token estimate counts them. */
    fun getSourcePresence(): Int = additionalProperties().size

    /** A client tool's result block: the first set of its members is the one it is (ValueConverter kind 25). */
    class ToolUseBlock(
        @JvmField val toolUse: ToolUse?,
        @JvmField val webFetchUrlSource: WebFetchUrlSource?,
        @JvmField val textBlock: ServerToolUseBlock?,
        @JvmField val block: Block?,
        @JvmField val raw: JsonElement2?,
    ) {
        @JvmField var validated = false
    }

    /** A server tool's result block, of the same members (ValueConverter kind 26). */
    class ToolResultBlock(
        @JvmField val toolUse: ToolUse?,
        @JvmField val webFetchUrlSource: WebFetchUrlSource?,
        @JvmField val textBlock: ServerToolUseBlock?,
        @JvmField val block: Block?,
        @JvmField val raw: JsonElement2?,
    ) {
        @JvmField var validated = false
    }

    /** A user input block: one of two members (ValueConverter kind 27). */
    class UserInputBlock(@JvmField val toolUse: ToolUse?, @JvmField val webFetchUrlSource: WebFetchUrlSource?, @JvmField val raw: JsonElement2?) {
        @JvmField var validated = false
    }
}

/** The known kinds of a tool's response inclusion (ResponseInclusionFlag), and _UNKNOWN for any other. */
enum class ResponseInclusionMode { FULL, EXCLUDED, _UNKNOWN }

/** The kind of a credentials file ("type"). */
class CredentialType @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) : SdkName(value)

/** A workload identity token as the credentials file gives it. */
class TokenValue @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(value: String) : SdkName(value)

/** A JSON object's properties as SchemaFactory builds it from a map (EMPTY holds none); written back as they came. */
class SchemaHolder {
    @JvmField var properties: Map<String, JsonElement2> = emptyMap()

    @JsonAnyGetter
    fun _additionalProperties(): Map<String, JsonElement2> = properties

    companion object {
        @JvmField val EMPTY = SchemaHolder()
    }
}

/** A text or image block of a content block source, kept as the JSON it is read from. */
class SourceBlock : SdkModel() {
    /** The "type" its place in the union expects. */
    @JvmField var expectedType: String? = null

    /** Checks the block's type is the one expected. */
    fun g() {
        val type = additionalProperties()["type"]
        if (type != JsonElement2.from(expectedType)) Errors.invalid("'type' is invalid, received $type", null)
    }

    /** How many of its fields are set, as the union's best-match scoring counts them. */
    fun h(): Int = additionalProperties().size
}
