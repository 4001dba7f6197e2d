package unnamed

/**
 * Binds ListType to ListedRecord elements; nothing else is added.
 */
class ListedRecordListAdapter : ListType<ListedRecord>()
