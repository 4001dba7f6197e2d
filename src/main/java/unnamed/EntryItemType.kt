package unnamed

/**
 * Concrete TypeReference subclass whose element type is EntryItem.
 */
class EntryItemType : TypeReference<EntryItem>()
