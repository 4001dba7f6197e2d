package unnamed

import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/** The JSON null under its other name; see NullField. */
abstract class NullValue : JsonElement2()

/** The JSON value null. One instance; written out as null. */
class NullField private constructor() : NullValue() {

    @JacksonValue
    fun value(): Any? = null

    override fun equals(other: Any?): Boolean = other is NullValue

    override fun hashCode(): Int = 0

    override fun toString(): String = "null"

    companion object {
        @JvmField val INSTANCE = NullField()

        @JvmStatic fun of(): NullField = INSTANCE
    }
}
