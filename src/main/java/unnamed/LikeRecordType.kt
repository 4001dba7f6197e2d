package unnamed

/**
 * Concrete ListType subclass fixing the element type to LikeRecord.
 */
class LikeRecordType : ListType<LikeRecord>()
