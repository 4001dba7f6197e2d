package unnamed

/**
 * Concrete TypeReference subclass fixing the element type to LikeRecord.
 */
class LikeRecordType : TypeReference<LikeRecord>()
