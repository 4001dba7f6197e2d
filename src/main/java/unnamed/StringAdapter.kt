package unnamed

/**
 * Specialises lw5 for String and adds no members.
 */
class StringAdapter : lw5<String>() {}
