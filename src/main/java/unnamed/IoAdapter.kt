package unnamed

/**
 * Adds no members. All behaviour comes from lw5 for io5.
 */
internal class IoAdapter : lw5<io5>()
