package unnamed

/**
 * Named subclass that fixes the ListType element type to String.
 */
class StringWrapper : ListType<String>()
