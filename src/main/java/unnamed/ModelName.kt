package unnamed

import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/** The name of a model, as the API writes it ("claude-..."); any name is kept as it came. */
class ModelName private constructor(private val value: JsonField<String>) {

    @JacksonValue
    fun getValue(): JsonField<String> = value

    /** The name as text; throws InvalidDataException when the JSON held no string. */
    fun asString(): String = value.asString().orElseThrow { InvalidDataException("Value is not a String") }

    override fun equals(other: Any?): Boolean = this === other || other is ModelName && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic
        @JsonCreator
        fun of(value: String): ModelName = ModelName(RawValue.of(value))
    }
}
