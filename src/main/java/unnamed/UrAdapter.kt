package unnamed

/**
 * Adds no members. All behaviour comes from lw5 for ur.
 */
internal class UrAdapter : lw5<ur>()
