package unnamed

/**
 * Specialises TypeReference for wc1 and adds no members.
 */
class ValueAdapter : TypeReference<wc1>() {}
