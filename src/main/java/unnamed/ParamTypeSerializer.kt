package unnamed

/**
 * Serializes WebFetchUrlSourceNone with behaviour taken unchanged from TypeReference.
 */
class ParamTypeSerializer : TypeReference<WebFetchUrlSourceNone>()
