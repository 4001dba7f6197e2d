package unnamed

/**
 * Adds no members. All behaviour comes from TypeReference for ur.
 */
internal class UrAdapter : TypeReference<ur>()
