package unnamed

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import java.util.Objects

/**
 * A user message's content: plain [text], or a list of content [blocks] (text, image, tool_result...)
 * each kept as its JSON.
 */
@JsonDeserialize(using = MessageContent.Deserializer::class)
@JsonSerialize(using = MessageContent.Serializer::class)
class MessageContent private constructor(
    @JvmField val text: String? = null,
    @JvmField val blocks: List<JsonValue>? = null,
    private val json: JsonValue? = null,
) {
    override fun equals(other: Any?): Boolean =
        this === other || other is MessageContent && text == other.text && blocks == other.blocks

    override fun hashCode(): Int = Objects.hash(text, blocks)

    override fun toString(): String = when {
        text != null -> "MessageContent{text=$text}"
        blocks != null -> "MessageContent{blocks=$blocks}"
        else -> "MessageContent{_unknown=$json}"
    }

    companion object {
        @JvmStatic fun ofText(text: String): MessageContent = MessageContent(text = text)

        @JvmStatic fun ofBlocks(blocks: List<JsonValue>): MessageContent = MessageContent(blocks = blocks.toList())
    }

    class Deserializer : BaseDeserializer<MessageContent>(MessageContent::class) {
        override fun deserialize(node: JsonNode, codec: ObjectCodec): MessageContent = when {
            node.isTextual -> MessageContent(text = node.textValue())
            node.isArray -> MessageContent(blocks = node.map { JsonLiterals.fromNode(it) })
            else -> MessageContent(json = JsonLiterals.fromNode(node))
        }
    }

    class Serializer : BaseSerializer<MessageContent>(MessageContent::class) {
        override fun serialize(value: MessageContent, generator: JsonGenerator, provider: SerializerProvider) {
            when {
                value.text != null -> generator.writeString(value.text)
                value.blocks != null -> generator.writeObject(value.blocks)
                else -> generator.writeObject(value.json)
            }
        }
    }
}

/** The content under the name that the user message uses. */
typealias UserMessageContent = MessageContent
