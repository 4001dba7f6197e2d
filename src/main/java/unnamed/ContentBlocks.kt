package unnamed

import java.util.Objects
import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/**
 * One block of a message's content, read by its "type": a [text] block or a [toolUse] block. A
 * block of any other type is kept only as its JSON ([raw]) and written back as it came.
 */
@wb2(using = ContentBlocks.Deserializer::class)
class ContentBlocks private constructor(
    @JvmField val text: TextBlock? = null,
    @JvmField val toolUse: ToolUseContent? = null,
    @JvmField val raw: JsonValue,
) {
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
        @JvmStatic fun ofText(text: TextBlock): ContentBlocks = ContentBlocks(text = text, raw = JsonValue.from(text))

        @JvmStatic fun ofToolUse(toolUse: ToolUseContent): ContentBlocks = ContentBlocks(toolUse = toolUse, raw = JsonValue.from(toolUse))
    }

    class Deserializer : yq<ContentBlocks>(ContentBlocks::class) {
        override fun n0(node: vd2, codec: sj3): Any {
            val json = JsonLiterals.fromNode(node)
            return when (node.get("type")?.asText()) {
                "text" -> ContentBlocks(text = codec.treeToValue(node, TextBlock::class.java), raw = json)
                "tool_use" -> ContentBlocks(toolUse = codec.treeToValue(node, ToolUseContent::class.java), raw = json)
                else -> ContentBlocks(raw = json)
            }
        }
    }
}
