package unnamed

/**
 * Specialises lw5 for wc1 and adds no members.
 */
class ValueAdapter : lw5<wc1>() {}
