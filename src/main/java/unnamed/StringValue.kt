package unnamed

import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/** A JSON string. */
class StringValue private constructor(@JvmField val value: String) : JsonElement2() {

    @JacksonValue
    fun value(): String = value

    override fun equals(other: Any?): Boolean = this === other || other is StringValue && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    companion object {
        @JvmStatic fun of(value: String): StringValue = StringValue(value)
    }
}
