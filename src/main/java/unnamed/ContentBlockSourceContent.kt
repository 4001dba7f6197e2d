package unnamed

import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

/**
 * An item of a content block source's content (ContentBlockSource.Content as a list): a text block ([a]),
 * an image block ([b]), or any other JSON kept as it came ([c]); [d] is set once it validated.
 */
@JsonDeserialize(using = ContentBlockSourceContent.Deserializer::class)
@JsonSerialize(using = ContentBlockSourceContent.Serializer::class)
class ContentBlockSourceContent(@JvmField val a: SourceBlock?, @JvmField val b: SourceBlock?, @JvmField val c: JsonElement2?) {
    @JvmField var d: Boolean = false

    override fun equals(other: Any?): Boolean =
        this === other || other is ContentBlockSourceContent && a == other.a && b == other.b && (a != null || b != null || c == other.c)

    override fun hashCode(): Int = java.util.Objects.hash(a, b)

    override fun toString(): String = "ContentBlockSourceContent{${a ?: b ?: c}}"

    /** Chooses the variant by the item's "type"; an item that doesn't read as its variant is kept as unknown JSON. */
    class Deserializer : BaseDeserializer<ContentBlockSourceContent>(ContentBlockSourceContent::class) {
        override fun deserialize(node: JsonNode, codec: ObjectCodec): ContentBlockSourceContent {
            val json = JsonElement2.fromJsonNode(node)
            val block = codec.tryDeserialize(node, object : TypeReference<SourceBlock>() {})
            return when (node.path("type").asText(null)) {
                "text" -> ContentBlockSourceContent(block?.apply { expectedType = "text" }, null, json)
                "image" -> ContentBlockSourceContent(null, block?.apply { expectedType = "image" }, json)
                else -> ContentBlockSourceContent(null, null, json)
            }
        }
    }

    class Serializer : fr<ContentBlockSourceContent>(ContentBlockSourceContent::class) {
        override fun f(value: ContentBlockSourceContent, generator: JsonGenerator, provider: SerializerProvider) {
            generator.writeObject(value.a ?: value.b ?: value.c ?: throw IllegalStateException("Invalid ContentBlockSourceContent"))
        }
    }
}

class StringType : TypeReference<String>()

class BlockSourceListType : TypeReference<List<ContentBlockSourceContent>>()
