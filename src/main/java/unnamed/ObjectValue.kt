package unnamed

import java.util.Collections
import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/** A JSON object; its keys keep their order. */
class ObjectValue private constructor(private val entries: Map<String, JsonElement2>) : JsonElement2() {

    @JacksonValue
    fun values(): Map<String, JsonElement2> = entries

    override fun equals(other: Any?): Boolean = this === other || other is ObjectValue && entries == other.entries

    override fun hashCode(): Int = entries.hashCode()

    override fun toString(): String = entries.entries.joinToString(prefix = "{", postfix = "}") { "${it.key}=${it.value}" }

    companion object {
        @JvmStatic fun of(entries: Map<String, JsonElement2>): ObjectValue =
            ObjectValue(Collections.unmodifiableMap(LinkedHashMap(entries)))
    }
}
