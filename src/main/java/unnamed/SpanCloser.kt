package unnamed

import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/**
 * Why the model stopped ("end_turn", "tool_use", "max_tokens", "stop_sequence"...): the message's
 * stop reason, any value kept as it came.
 */
class SpanCloser private constructor(private val value: JsonField<String>) {

    @JacksonValue
    fun getValue(): JsonField<String> = value

    fun asString(): String = value.asString().orElseThrow { InvalidDataException("Value is not a String") }

    /** Checks that the reason is a string. */
    fun close() {
        asString()
    }

    override fun equals(other: Any?): Boolean = this === other || other is SpanCloser && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic
        @JsonCreator
        fun of(value: String): SpanCloser = SpanCloser(RawValue.of(value))
    }
}
