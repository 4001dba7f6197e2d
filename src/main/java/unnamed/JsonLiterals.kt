package unnamed

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.JsonNodeType

/** Makes the SDK's JSON values from plain values and from Jackson trees. */
object JsonLiterals {
    private val mapper = ObjectMapper()

    /**
     * The JSON value of any value: a JSON value stays as it is, null becomes JSON null, and
     * anything else is converted through its JSON tree. Throws IllegalArgumentException for a
     * value that has no JSON form.
     */
    @JvmStatic
    fun from(value: Any?): JsonElement2 = when (value) {
        null -> NullField.of()
        is JsonElement2 -> value
        is JsonNode -> fromNode(value)
        is String -> StringValue.of(value)
        is Boolean -> BooleanValue.of(value)
        is Number -> NumericValue.of(value)
        else -> fromNode(mapper.valueToTree(value))
    }

    @JvmStatic
    fun fromValue(value: Any?): JsonElement2 = from(value)

    @JvmStatic
    fun of(value: Any?): JsonElement2 = from(value)

    @JvmStatic
    fun jsonOf(value: Any?): JsonElement2 = from(value)

    /** The JSON value of a Jackson tree node; a missing node is the absent value. */
    @JvmStatic
    fun fromNode(node: JsonNode?): JsonElement2 = when (node?.nodeType) {
        null, JsonNodeType.MISSING -> JsonMissing.of()
        JsonNodeType.NULL -> NullField.of()
        JsonNodeType.BOOLEAN -> BooleanValue.of(node.booleanValue())
        JsonNodeType.NUMBER -> NumericValue.of(node.numberValue())
        JsonNodeType.STRING -> StringValue.of(node.textValue())
        JsonNodeType.ARRAY -> ArrayValue.of(node.map { fromNode(it) })
        JsonNodeType.OBJECT -> ObjectValue.of(node.fields().asSequence().associate { it.key to fromNode(it.value) })
        else -> StringValue.of(node.asText())
    }

    /** Under this name also a UI toolkit composable (a clickable, animated-visibility content): the toolkit stand-in renders nothing. */
    @JvmStatic
    fun render(enabled: Boolean, onClick: CoroutineInterface?, modifier: Modifier2?, visible: Boolean, transition: tv4?, layout: LayoutSpec?,
               content: ComposableWrapper?, composer: yr1, changed: Int) {}
}
