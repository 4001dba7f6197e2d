package unnamed

/**
 * Serializes BlockType with behaviour taken unchanged from TypeReference.
 */
class BlockTypeSerializer : TypeReference<BlockType>()
