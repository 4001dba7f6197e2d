package unnamed

/**
 * Named subclass that fixes the ListType element type to RawContentBlockDeltaEvent.
 */
class RawContentBlockDeltaEventWrapper : ListType<RawContentBlockDeltaEvent>()
