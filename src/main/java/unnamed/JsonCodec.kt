package unnamed

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategies

/**
 * The JSON of the app's backend client: reads a body as a type, and writes a value as a tree,
 * through a Jackson mapper. Keys that the type doesn't know are passed over.
 */
class JsonCodec(
    private val mapper: ObjectMapper = ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        .setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE),
) : CodecBase() {
    /** A body that isn't JSON of that type is an IllegalArgumentException (ApiClient's "Bad response"). The backend writes snake_case keys. */
    fun <T> decode(type: Class<T>, text: String): T = try {
        mapper.readValue(text, type)
    } catch (e: JsonProcessingException) {
        throw IllegalArgumentException(e.message, e)
    }

    /** The tree of value; type names what is written and is not needed to write it. */
    fun encode(type: Any?, value: Any?): JsonNode = mapper.valueToTree(value)
}
