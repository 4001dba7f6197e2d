package unnamed

import java.util.Collections
import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/** A JSON array. */
class ArrayValue private constructor(private val values: List<JsonElement2>) : JsonElement2() {

    @JacksonValue
    fun elements(): List<JsonElement2> = values

    override fun equals(other: Any?): Boolean = this === other || other is ArrayValue && values == other.values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.joinToString(prefix = "[", postfix = "]")

    companion object {
        @JvmStatic fun of(values: List<JsonElement2>): ArrayValue = ArrayValue(Collections.unmodifiableList(values.toList()))
    }
}
