package unnamed

/**
 * Adds no members. All behaviour comes from lw5 for wp5.
 */
internal class WpAdapter : lw5<wp5>()
