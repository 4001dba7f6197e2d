package unnamed

/**
 * Serializes WebFetchUrlSourceNone with behaviour taken unchanged from BaseTypeSerializer.
 */
class ParamTypeSerializer : BaseTypeSerializer<WebFetchUrlSourceNone>()
