package unnamed

/**
 * Binds ListType to ListedEntry elements; nothing else is added.
 */
class ListedEntryListAdapter : ListType<ListedEntry>()
