package unnamed

/**
 * Binds TypeReference to ListedRecord elements; nothing else is added.
 */
class ListedRecordListAdapter : TypeReference<ListedRecord>()
