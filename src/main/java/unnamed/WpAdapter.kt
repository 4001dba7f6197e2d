package unnamed

/**
 * Adds no members. All behaviour comes from TypeReference for wp5.
 */
internal class WpAdapter : TypeReference<wp5>()
