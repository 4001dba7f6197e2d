package unnamed

/**
 * Adds no members. All behaviour comes from TypeReference for xt4.
 */
internal class XtAdapter : TypeReference<xt4>()
