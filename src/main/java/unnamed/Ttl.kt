package unnamed

import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/** How long a cache entry lives: "5m" or "1h"; any other value is kept as it came. */
class Ttl private constructor(private val value: JsonField<String>) {

    @JacksonValue
    fun getValue(): JsonField<String> = value

    /** Checks that the value is a string. */
    fun validate() {
        value.asString().orElseThrow { InvalidDataException("Value is not a String") }
    }

    override fun equals(other: Any?): Boolean = this === other || other is Ttl && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmField val TTL_5M = of("5m")

        @JvmField val TTL_1H = of("1h")

        @JvmStatic
        @JsonCreator
        fun of(value: String): Ttl = Ttl(RawValue.of(value))
    }
}

/** The known values of [Ttl], and _UNKNOWN for any other. */
enum class TtlValue {
    TTL_5M,
    TTL_1H,
    _UNKNOWN,
}
