package unnamed

/**
 * Adds no members. All behaviour comes from TypeReference for vr.
 */
internal class VrAdapter : TypeReference<vr>()
