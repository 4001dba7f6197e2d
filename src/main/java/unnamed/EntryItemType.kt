package unnamed

/**
 * Concrete ListType subclass whose element type is EntryItem.
 */
class EntryItemType : ListType<EntryItem>()
