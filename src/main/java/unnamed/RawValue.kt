package unnamed

import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/**
 * A field whose value was read as the field's own type (a known value). Written out as that value.
 */
class RawValue<T : Any> private constructor(@JvmField val value: T) : JsonField<T>() {

    @JacksonValue
    fun value(): T = value

    override fun equals(other: Any?): Boolean = this === other || other is RawValue<*> && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic fun <T : Any> of(value: T): RawValue<T> = RawValue(value)
    }
}
