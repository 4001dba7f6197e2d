package unnamed

import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.node.ObjectNode

// The JSON pieces that ApiClient builds its bodies from and reads error replies with, on Jackson's tree.

/** The JSON null value. */
typealias JsonNullNode = NullNode

/** What decode reads a reply into when it wants the tree itself. */
@JvmField val JsonNodeSerializer: Class<JsonNode> = JsonNode::class.java

/** What encode writes a string value with. */
@JvmField val TextSerializer: Class<String> = String::class.java

fun jsonNumber(value: Number): JsonNode = when (value) {
    is Int -> JsonNodeFactory.instance.numberNode(value)
    is Long -> JsonNodeFactory.instance.numberNode(value)
    else -> JsonNodeFactory.instance.numberNode(value.toDouble())
}

fun jsonString(value: String): JsonNode = JsonNodeFactory.instance.textNode(value)

/** The fields of an object node; any other node has none. */
fun JsonNode.asMap(): Map<String, JsonNode> {
    val map = LinkedHashMap<String, JsonNode>()
    if (this is ObjectNode) fields().forEach { map[it.key] = it.value }
    return map
}

/** The node as a single value (a string, number, boolean or null). */
fun JsonNode.asScalar(): JsonNode = this

/** A scalar's text. */
val JsonNode.content: String get() = asText()

/** A JSON object of [fields] in their order; [toString] writes it as JSON text. */
class JsonMap(fields: Map<String, JsonNode>) {
    private val node: ObjectNode = JsonNodeFactory.instance.objectNode().also { node -> fields.forEach { (k, v) -> node.set<JsonNode>(k, v) } }

    override fun toString(): String = node.toString()
}
