package unnamed

/**
 * Binds TypeReference to ListedEntry elements; nothing else is added.
 */
class ListedEntryListAdapter : TypeReference<ListedEntry>()
