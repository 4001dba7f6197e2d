package unnamed

/**
 * Named subclass that fixes the TypeReference element type to String.
 */
class StringWrapper : TypeReference<String>()
