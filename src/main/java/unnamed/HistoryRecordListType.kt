package unnamed

/**
 * Fixes the list element type to HistoryRecord in a concrete class.
 */
class HistoryRecordListType : TypeReference<HistoryRecord>()
