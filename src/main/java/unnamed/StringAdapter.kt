package unnamed

/**
 * Specialises TypeReference for String and adds no members.
 */
class StringAdapter : TypeReference<String>() {}
