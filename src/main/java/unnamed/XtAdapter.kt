package unnamed

/**
 * Adds no members. All behaviour comes from lw5 for xt4.
 */
internal class XtAdapter : lw5<xt4>()
