package unnamed

/**
 * Serializes ServerToolCaller with behaviour taken unchanged from TypeReference.
 */
class ResponseTypeSerializer : TypeReference<ServerToolCaller>()
