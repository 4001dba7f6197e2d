package unnamed

import java.util.Objects

/**
 * A tool that the model may call: its [name], what it does ([description]) and the JSON schema of
 * its input ([inputSchema]). Written as the API's tool: name, description, input_schema.
 */
class ToolDefinition(
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val inputSchema: Any,
) {
    @JsonProperty("name") fun _name(): String = name

    @JsonProperty("description") fun _description(): String = description

    @JsonProperty("input_schema") fun _inputSchema(): Any = inputSchema

    override fun equals(other: Any?): Boolean = this === other ||
        other is ToolDefinition && name == other.name && description == other.description && inputSchema == other.inputSchema

    override fun hashCode(): Int = Objects.hash(name, description, inputSchema)

    override fun toString(): String = "ToolDefinition{name=$name, description=$description, inputSchema=$inputSchema}"
}
