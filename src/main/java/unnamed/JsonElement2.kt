package unnamed

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import java.util.Optional

/**
 * Any JSON value as the SDK holds it: the base of the boolean, number, string, array, object,
 * null and missing values. As a [JsonField] of Nothing it stands wherever a typed field does.
 */
abstract class JsonElement2 : JsonField<Nothing>(), RawJson {

    // Declared again here so that Java sees them typed (to javac a JsonField of Nothing is a raw JsonField).
    final override fun asString(): Optional<String> = super.asString()
    final override fun asBoolean(): Optional<Boolean> = super.asBoolean()
    final override fun asNumber(): Optional<Number> = super.asNumber()
    final override fun asArray(): Optional<List<JsonElement2>> = super.asArray()

    companion object {
        /** The factory of JSON values, as TypedDispatcher names it. */
        @JvmField val CODEC: ElementCodec = ElementCodec

        /** A JSON mapper for the values. */
        @JvmField
        val MAPPER: com.fasterxml.jackson.databind.json.JsonMapper = com.fasterxml.jackson.databind.json.JsonMapper()

        /** The JSON value of a plain Java/Kotlin value (null, Boolean, Number, String, List, Map...). */
        @JvmStatic
        fun from(value: Any?): JsonElement2 = JsonLiterals.fromValue(value)

        /** The JSON value of a Jackson tree node. */
        @JvmStatic
        fun fromJsonNode(node: JsonNode): JsonElement2 = JsonLiterals.fromNode(node)
    }
}

typealias JsonValue = JsonElement2

typealias NumberValue = NumericValue

/** Makes a known field from a plain value. */
object JsonFieldFactory {
    fun <T : Any> of(value: T): JsonField<T> = RawValue.of(value)
}

/**
 * A field that the JSON left out. [ExcludeMissing] keeps it out of what is written, so it is
 * never serialized in a model; written on its own it is an error.
 */
@JsonSerialize(using = JsonMissing.MissingSerializer::class)
object JsonMissing : JsonElement2() {
    @JvmStatic fun of(): JsonMissing = this
    val INSTANCE: JsonMissing get() = this

    override fun toString() = ""

    class MissingSerializer : StdSerializer<JsonMissing>(JsonMissing::class.java) {
        override fun serialize(value: JsonMissing, gen: JsonGenerator, provider: SerializerProvider) {
            throw IllegalStateException("a missing JSON field can't be written")
        }
    }
}

