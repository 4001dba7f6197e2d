package unnamed

/**
 * Serializes BlockType with behaviour taken unchanged from BaseTypeSerializer.
 */
class BlockTypeSerializer : BaseTypeSerializer<BlockType>()
