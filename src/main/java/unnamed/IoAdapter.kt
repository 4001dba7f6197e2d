package unnamed

/**
 * Adds no members. All behaviour comes from TypeReference for io5.
 */
internal class IoAdapter : TypeReference<io5>()
