package unnamed

import java.util.Objects
import com.fasterxml.jackson.annotation.JsonValue as JacksonValue
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * One block of a message's content, read by its "type": a [text] block or a [toolUse] block. A
 * block of any other type is kept only as its JSON ([raw]) and written back as it came.
 */
@JsonDeserialize(using = ContentBlocks.Deserializer::class)
class ContentBlocks private constructor(
    @JvmField val text: TextBlock? = null,
    @JvmField val toolUse: ToolUseContent? = null,
    @JvmField val raw: JsonValue,
    other: Any? = null,
) {
    // The other block types, as the stream event checks (EventHandler) read them: each kept as its JSON object.
    @JvmField val thinking: Block? = other.takeIf { raw.typeIs("thinking") } as Block?
    @JvmField val redactedThinking: RedactedThinkingBlock? = other as? RedactedThinkingBlock
    @JvmField val serverToolUse: ServerToolUseBlock? = other as? ServerToolUseBlock
    @JvmField val webSearchResult: Block? = other.takeIf { raw.typeIs("web_search_tool_result") } as Block?
    @JvmField val webFetchResult: Block? = other.takeIf { raw.typeIs("web_fetch_tool_result") } as Block?
    @JvmField val codeExecutionResult: Block? = other.takeIf { raw.typeIs("code_execution_tool_result") } as Block?
    @JvmField val bashExecutionResult: Block? = other.takeIf { raw.typeIs("bash_code_execution_tool_result") } as Block?
    @JvmField val textEditorExecutionResult: Block? = other.takeIf { raw.typeIs("text_editor_code_execution_tool_result") } as Block?
    @JvmField val toolSearchResult: Block? = other.takeIf { raw.typeIs("tool_search_tool_result") } as Block?
    @JvmField val containerUpload: Block? = other.takeIf { raw.typeIs("container_upload") } as Block?

    @JvmField var validated: Boolean = false

    fun isText(): Boolean = text != null

    fun isToolUse(): Boolean = toolUse != null

    @JacksonValue
    fun value(): Any = text ?: toolUse ?: raw

    override fun equals(other: Any?): Boolean = this === other ||
        other is ContentBlocks && text == other.text && toolUse == other.toolUse && (text != null || toolUse != null || raw == other.raw)

    override fun hashCode(): Int = Objects.hash(text, toolUse)

    override fun toString(): String = when {
        text != null -> "ContentBlock{text=$text}"
        toolUse != null -> "ContentBlock{toolUse=$toolUse}"
        else -> "ContentBlock{_unknown=$raw}"
    }

    companion object {
        private val OTHER_TYPES = setOf("thinking", "web_search_tool_result", "web_fetch_tool_result", "code_execution_tool_result",
            "bash_code_execution_tool_result", "text_editor_code_execution_tool_result", "tool_search_tool_result", "container_upload")

        private fun JsonValue.typeIs(type: String): Boolean = (asObject().orElse(null) as Map<*, *>?)?.get("type") == JsonValue.from(type)

        @JvmStatic fun ofText(text: TextBlock): ContentBlocks = ContentBlocks(text = text, raw = JsonValue.from(text))

        @JvmStatic fun ofToolUse(toolUse: ToolUseContent): ContentBlocks = ContentBlocks(toolUse = toolUse, raw = JsonValue.from(toolUse))
    }

    class Deserializer : yq<ContentBlocks>(ContentBlocks::class) {
        override fun n0(node: JsonNode, codec: ObjectCodec): Any {
            val json = JsonLiterals.fromNode(node)
            return when (node.get("type")?.asText()) {
                "text" -> ContentBlocks(text = codec.treeToValue(node, TextBlock::class.java), raw = json)
                "tool_use" -> ContentBlocks(toolUse = codec.treeToValue(node, ToolUseContent::class.java), raw = json)
                "redacted_thinking" -> ContentBlocks(raw = json, other = codec.treeToValue(node, RedactedThinkingBlock::class.java))
                "server_tool_use" -> ContentBlocks(raw = json, other = codec.treeToValue(node, ServerToolUseBlock::class.java))
                in OTHER_TYPES -> ContentBlocks(raw = json, other = codec.treeToValue(node, Block::class.java))
                else -> ContentBlocks(raw = json)
            }
        }
    }
}
