package unnamed

/**
 * Adds no members. All behaviour comes from lw5 for vr.
 */
internal class VrAdapter : lw5<vr>()
