package unnamed

import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/** A JSON object of a tool's input schema, built in place: its [content] keeps the order of its keys. */
class JsonObjectBuilder() : JsonElement2() {
    @JvmField
    var content: Map<String, JsonElement2> = emptyMap()

    constructor(content: Map<String, JsonElement2>) : this() {
        this.content = content
    }

    @JacksonValue
    fun values(): Map<String, JsonElement2> = content

    override fun equals(other: Any?): Boolean = other is JsonObjectBuilder && content == other.content

    override fun hashCode(): Int = content.hashCode()

    override fun toString(): String = content.toString()
}

/** A JSON array of a tool's input schema: its [content]. */
open class JsonArrayValue() : JsonElement2() {
    @JvmField
    var content: List<JsonElement2> = emptyList()

    constructor(content: List<JsonElement2>) : this() {
        this.content = content
    }

    @JacksonValue
    fun elements(): List<JsonElement2> = content

    override fun equals(other: Any?): Boolean = other is JsonArrayValue && content == other.content

    override fun hashCode(): Int = content.hashCode()

    override fun toString(): String = content.toString()
}

/** The same array, as ToolSchemaBuilder makes it. */
class JsonArrayBuilder(content: List<JsonElement2>) : JsonArrayValue(content)

/** JSON values of plain values. */
object JsonElements {
    @JvmStatic
    fun of(value: String): JsonElement2 = JsonLiterals.from(value)
}

/** The properties of a tool's input schema as they are added, each `{"type": ...}` (with its `enum`). */
open class SchemaProperties {
    @JvmField
    var properties: MutableMap<String, JsonElement2> = LinkedHashMap()

    fun add(name: String, type: String) {
        properties[name] = JsonObjectBuilder(mapOf("type" to JsonElements.of(type)))
    }

    fun addEnum(name: String, values: List<String>) {
        properties[name] = JsonObjectBuilder(mapOf("type" to JsonElements.of("string"), "enum" to JsonArrayValue(values.map { JsonElements.of(it) })))
    }
}

/** The properties under the name TypeMappingFunction's property lambdas give them: required(name, type) adds one. */
open class ObjectBuilder : SchemaProperties() {
    fun required(name: String, type: String) = add(name, type)
}

/** The properties as PhoneToolSchemas.schema hands them to a tool's property lambda. */
class SchemaPropertiesBuilder : ObjectBuilder()

/** The property lambdas of the phone tools that ToolSchemaBuilder's modes don't hold (26 phone_status, 27 list_apps, 28 open_app, 29 tap): TypeMappingFunction's. */
class PropertyLambdas(mode: Byte) : Invokable {
    private val function = TypeMappingFunction(mode)

    override fun invoke(value: Any?): Any? = function.invoke(value)
}

/** ToolSchemaBuilder's modes 0 to 12, the other phone tools' property lambdas. */
class ToolPropertyLambdas(mode: Byte) : Invokable {
    private val builder = ToolSchemaBuilder(mode)

    override fun invoke(value: Any?): Any? = builder.invoke(value)
}
