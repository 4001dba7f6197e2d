package unnamed

/**
 * Named subclass that fixes the TypeReference element type to RawContentBlockDeltaEvent.
 */
class RawContentBlockDeltaEventWrapper : TypeReference<RawContentBlockDeltaEvent>()
