package unnamed

/**
 * Serializes ServerToolCaller with behaviour taken unchanged from BaseTypeSerializer.
 */
class ResponseTypeSerializer : BaseTypeSerializer<ServerToolCaller>()
